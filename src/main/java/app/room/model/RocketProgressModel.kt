/*
 * Gson model of rocket progress: level and campaign IDs, rocket image URLs, target and current
 * energy, and reward users keyed by string.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import app.live.parcel.RocketRewardUserModel

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for absent keys; only progress and type can be reassigned.
 */
data class RocketProgressModel(
    @SerializedName("level_id") val levelId: String = "",
    @SerializedName("campaign_id") val campaignId: String = "",
    @SerializedName("rocket_type") val rocketType: String = "",
    @SerializedName("rocket_standby_url") val rocketStandbyUrl: String = "",
    @SerializedName("rocket_url") val rocketUrl: String = "",
    @SerializedName("min_rocket_url") val minRocketUrl: String = "",
    @SerializedName("target_energy") val targetEnergy: Int = 0,
    @SerializedName("current_energy") val currentEnergy: Int = 0,
    @SerializedName("progress") var progress: Int = 0,
    @SerializedName("reward_users") val rewardUsers: Map<String, RocketRewardUserModel> = emptyMap(),
    @SerializedName("type") var type: Int = 0
)
