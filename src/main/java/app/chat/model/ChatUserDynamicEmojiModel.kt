package app.chat.model

import app.room.model.EmojiItem

/**
 * Pairs a user with an emoji item; neither field has a default or a serialized name.
 */
data class ChatUserDynamicEmojiModel(val user: UserModel2, val emoji: EmojiItem) {
    override fun toString(): String {
        return "PublicChatUserDynamicEmojiModel(user=$user, emoji=$emoji)"
    }
}
