package app.signaling.model

import com.google.gson.annotations.SerializedName
import app.live.parcel.LiveFeeConfigCreators

/**
 * Both fields have defaults, so this builds with no arguments.
 */
data class RocketLaunchModel(
    @SerializedName("reward_info")
    val rewardInfo: LiveFeeConfigCreators.RocketModel = LiveFeeConfigCreators.RocketModel(),
    @SerializedName("reward_users")
    val rewardUsers: Map<String, LiveFeeConfigCreators.RocketRewardUserModel> = emptyMap()
)
