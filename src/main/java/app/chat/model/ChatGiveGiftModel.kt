/*
 * Pairs a gift with its sender and receiver, read from from_user_info, to_user_info and gift; each
 * defaults to an empty model.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName
import app.signaling.model.SignalingGiftModel
import app.chat.model2.UserInfoModel

data class ChatGiveGiftModel(
    @SerializedName("from_user_info")
    var fromUser: UserInfoModel = UserInfoModel(),
    @SerializedName("to_user_info")
    val toUser: UserInfoModel = UserInfoModel(),
    @SerializedName("gift")
    var gift: SignalingGiftModel = SignalingGiftModel()
) {
    override fun toString(): String {
        return "PublicChatGiveGiftModel(fromUser=$fromUser, toUser=$toUser, gift=$gift)"
    }
}
