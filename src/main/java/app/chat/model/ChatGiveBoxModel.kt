/*
 * Describes a box given away in chat: the sender from from_user_info, the box image URL or path
 * from box_img, a count and the reward prize model.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName
import app.signaling.model.SignalingPrizesModel
import app.chat.model2.UserInfoModel

data class ChatGiveBoxModel(
    @SerializedName("from_user_info")
    val fromUser: UserInfoModel = UserInfoModel(),
    @SerializedName("box_img")
    val boxIcon: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("reward")
    val reward: SignalingPrizesModel = SignalingPrizesModel()
) {
    override fun toString(): String {
        return "PublicChatGiveBoxModel(fromUser=$fromUser, boxIcon=$boxIcon, count=$count, reward=$reward)"
    }
}
