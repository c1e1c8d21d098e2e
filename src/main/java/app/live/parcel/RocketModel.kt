/*
 * Holds one rocket's data as Gson parses it, mapping snake_case JSON keys to properties.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and fields keep empty
 * strings when their keys are missing.
 */
data class RocketModel(
    @SerializedName("level_id")
    val levelId: String = "",

    @SerializedName("campaign_id")
    val campaignId: String = "",

    @SerializedName("rocket_type")
    val rocketType: String = "",

    @SerializedName("rocket_standby_url")
    val rocketStandbyUrl: String = "",

    @SerializedName("rocket_url")
    val rocketUrl: String = "",

    @SerializedName("min_rocket_url")
    val minRocketUrl: String = "",

    @SerializedName("current_level")
    val currentLevel: String = "",

    @SerializedName("round_id")
    val roundId: String = ""
)
