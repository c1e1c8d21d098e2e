package app.live.model

import com.google.gson.annotations.SerializedName
import kotlin.collections.emptyList

/**
 * 主播薪酬
 */
data class AnchorSalaryModel(
    @field:SerializedName("levels")
    val levels: List<AnchorSalaryLevelModel> = emptyList(),
    @field:SerializedName("current_level")
    val currentLevel: AnchorSalaryLevelModel = AnchorSalaryLevelModel(),
    @field:SerializedName("current_income")
    val currentIncome: Int = 0,
    @field:SerializedName("rules_url")
    val ruleUrl: String = "",
) {
}
