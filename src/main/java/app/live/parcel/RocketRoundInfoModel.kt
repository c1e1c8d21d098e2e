package app.live.parcel

import app.annotations.JsonAnnotations

/**
 * round has no default and must always be supplied; rewardUsers defaults to empty.
 */
data class RocketRoundInfoModel(
    @JsonAnnotations.NameAlias("round_info")
    val round: Round,

    @JsonAnnotations.NameAlias("reward_users")
    val rewardUsers: Map<String, RocketRewardUserModel> = emptyMap()
) {
    data class Round(
        @JsonAnnotations.NameAlias("progress")
        val progress: Int = 0
    )
}
