/*
 * Describes one rewarded rocket user as Gson reads it; energy, rank and index arrive as strings,
 * not numbers.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep empty defaults.
 */
data class RocketRewardUserModel(
    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("energy")
    val energy: String = "",

    @SerializedName("rank")
    val rank: String = "",

    @SerializedName("index")
    val index: String = "",

    @SerializedName("nickname")
    val nickname: String = "",

    @SerializedName("headimgurl")
    val headimgurl: String = ""
)
