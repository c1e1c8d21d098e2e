/*
 * Gson model for an open-box signal: the sender, the box image, a per-send count and each user's
 * prizes.
 */
package app.signaling.model

import app.chat.model2.UserInfoModel
import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, Gson keeps the defaults: an empty user, an empty string, zero and an empty
 * prize list.
 */
data class SignalingOpenBoxModel(
    @SerializedName("from_user_info")
    val fromUser: UserInfoModel = UserInfoModel(),
    @SerializedName("box_img")
    val boxIcon: String = "",
    @SerializedName("send_one_num")
    val count: Int = 0,
    @SerializedName("user_prizes")
    val userPrizes: List<SignalingPrizesModel> = emptyList()
)
