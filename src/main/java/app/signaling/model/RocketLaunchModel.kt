package app.signaling.model

import app.annotations.NameAlias
import app.live.parcel.LiveFeeConfigCreators

/**
 * Both fields have defaults, so this builds with no arguments.
 */
data class RocketLaunchModel(
    @NameAlias("reward_info")
    val rewardInfo: LiveFeeConfigCreators.RocketModel = LiveFeeConfigCreators.RocketModel(),
    @NameAlias("reward_users")
    val rewardUsers: Map<String, LiveFeeConfigCreators.RocketRewardUserModel> = emptyMap()
)
