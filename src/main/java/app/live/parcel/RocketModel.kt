package app.live.parcel

import app.annotations.JsonAnnotations

/**
 * All values, including level and round, are kept as strings defaulting to empty; each NameAlias
 * gives the paired snake_case key.
 */
data class RocketModel(
    @JsonAnnotations.NameAlias("level_id")
    val levelId: String = "",

    @JsonAnnotations.NameAlias("campaign_id")
    val campaignId: String = "",

    @JsonAnnotations.NameAlias("rocket_type")
    val rocketType: String = "",

    @JsonAnnotations.NameAlias("rocket_standby_url")
    val rocketStandbyUrl: String = "",

    @JsonAnnotations.NameAlias("rocket_url")
    val rocketUrl: String = "",

    @JsonAnnotations.NameAlias("min_rocket_url")
    val minRocketUrl: String = "",

    @JsonAnnotations.NameAlias("current_level")
    val currentLevel: String = "",

    @JsonAnnotations.NameAlias("round_id")
    val roundId: String = ""
)
