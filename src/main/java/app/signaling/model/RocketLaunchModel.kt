/*
 * Carries a rocket reward and the users rewarded by it, read by Gson from snake_case JSON keys.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName
import app.live.parcel.RocketModel
import app.live.parcel.RocketRewardUserModel

/**
 * Reward users are keyed by string.
 */
data class RocketLaunchModel(
    @SerializedName("reward_info")
    val rewardInfo: RocketModel = RocketModel(),
    @SerializedName("reward_users")
    val rewardUsers: Map<String, RocketRewardUserModel> = emptyMap()
)
