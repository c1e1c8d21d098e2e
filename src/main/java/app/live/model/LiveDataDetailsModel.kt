package app.live.model

import app.annotations.NameAlias

/**
 * Every property has a default, so absent values stay zero or empty.
 */
data class LiveDataDetailsModel(
    @field:NameAlias("total_amount") var income: Double = 0.0,
    @field:NameAlias("total_up_time") var duration: String = "",
    @field:NameAlias("valid") var valid: Int = 0,
    @field:NameAlias("date") var date: String = ""

)
