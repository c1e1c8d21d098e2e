/*
 * Holds a rocket round's progress and its reward users, keyed by string, as Gson parses them.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName

data class RocketRoundInfoModel(
    @SerializedName("round_info")
    val round: Round,

    @SerializedName("reward_users")
    val rewardUsers: Map<String, RocketRewardUserModel> = emptyMap()
) {
    data class Round(
        @SerializedName("progress")
        val progress: Int = 0
    )
}
