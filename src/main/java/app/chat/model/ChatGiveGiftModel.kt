package app.chat.model

import com.google.gson.annotations.SerializedName
import app.signaling.model.GiftModel
import app.signaling.model.UserInfo

/**
 * fromUser and gift are var, so reassigning them changes this data class's equals and hashCode.
 */
data class ChatGiveGiftModel(
    @SerializedName("from_user_info")
    var fromUser: UserInfo = UserInfo(),
    @SerializedName("to_user_info")
    val toUser: UserInfo = UserInfo(),
    @SerializedName("gift")
    var gift: GiftModel = GiftModel()
) {
    override fun toString(): String {
        return "PublicChatGiveGiftModel(fromUser=$fromUser, toUser=$toUser, gift=$gift)"
    }
}
