package app.live.model

import app.annotations.NameAlias

/**
 * Properties are read-only, and all are Strings defaulting to empty, including the salary and
 * duration fields.
 */
data class AnchorStarLevelModel(
    @field:NameAlias("id") val id: String = "",
    @field:NameAlias("icon") val icon: String = "",
    @field:NameAlias("name") val name: String = "",
    @field:NameAlias("promotion_criteria") val promotionCriteria: String = "",
    @field:NameAlias("valid_duration") val validDuration: String = "",
    @field:NameAlias("guaranteed_salary") val guaranteedSalary: String = ""
)
