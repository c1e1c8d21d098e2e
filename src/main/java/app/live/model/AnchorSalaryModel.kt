package app.live.model

import app.annotations.NameAlias
import kotlin.collections.emptyList

/**
 * 主播薪酬
 */
data class AnchorSalaryModel(
    @field:NameAlias("levels")
    val levels: List<AnchorSalaryLevel> = emptyList(),
    @field:NameAlias("current_level")
    val currentLevel: AnchorSalaryLevel = AnchorSalaryLevel(),
    @field:NameAlias("current_income")
    val currentIncome: Int = 0,
    @field:NameAlias("rules_url")
    val ruleUrl: String = "",
) {
}
