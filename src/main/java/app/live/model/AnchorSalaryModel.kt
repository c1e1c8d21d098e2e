package app.live.model

import com.google.gson.annotations.SerializedName
import kotlin.collections.emptyList

/**
 * 主播薪酬
 */
data class AnchorSalaryModel(
    @field:SerializedName("levels")
    val levels: List<AnchorSalaryLevel> = emptyList(),
    @field:SerializedName("current_level")
    val currentLevel: AnchorSalaryLevel = AnchorSalaryLevel(),
    @field:SerializedName("current_income")
    val currentIncome: Int = 0,
    @field:SerializedName("rules_url")
    val ruleUrl: String = "",
) {
}
