package app.room.model

import app.annotations.JsonAnnotations
import app.live.parcel.LiveFeeConfigCreators

/**
 * Each field maps to its JSON key through NameAlias. Every field has a default, so a missing key
 * leaves an empty string, zero or empty map. Only progress and type are mutable.
 */
data class RocketProgressModel(
    @JsonAnnotations.NameAlias("level_id") val levelId: String = "",
    @JsonAnnotations.NameAlias("campaign_id") val campaignId: String = "",
    @JsonAnnotations.NameAlias("rocket_type") val rocketType: String = "",
    @JsonAnnotations.NameAlias("rocket_standby_url") val rocketStandbyUrl: String = "",
    @JsonAnnotations.NameAlias("rocket_url") val rocketUrl: String = "",
    @JsonAnnotations.NameAlias("min_rocket_url") val minRocketUrl: String = "",
    @JsonAnnotations.NameAlias("target_energy") val targetEnergy: Int = 0,
    @JsonAnnotations.NameAlias("current_energy") val currentEnergy: Int = 0,
    @JsonAnnotations.NameAlias("progress") var progress: Int = 0,
    @JsonAnnotations.NameAlias("reward_users") val rewardUsers: Map<String, LiveFeeConfigCreators.RocketRewardUserModel> = emptyMap(),
    @JsonAnnotations.NameAlias("type") var type: Int = 0
)
