package app.chat.model

import app.annotations.NameAlias
import app.signaling.model.SignalingPrizesModel
import app.signaling.model.UserInfo

/**
 * Every field has a default, so an empty instance has count 0, an empty boxIcon, and new UserInfo
 * and SignalingPrizesModel objects.
 */
data class ChatGiveBoxModel(
    @NameAlias("from_user_info")
    val fromUser: UserInfo = UserInfo(),
    @NameAlias("box_img")
    val boxIcon: String = "",
    @NameAlias("count")
    val count: Int = 0,
    @NameAlias("reward")
    val reward: SignalingPrizesModel = SignalingPrizesModel()
) {
    override fun toString(): String {
        return "PublicChatGiveBoxModel(fromUser=$fromUser, boxIcon=$boxIcon, count=$count, reward=$reward)"
    }
}
