package app.chat.model

import app.annotations.NameAlias

/**
 * user has no default, so every instance must be given one.
 */
data class ChatUserCommentModel(
    @NameAlias("msg")
    val msg: CharSequence = "",
    @NameAlias("user")
    val user: UserModel2
) {
    override fun toString(): String {
        return "PublicChatUserCommentModel(msg=$msg, user=$user)"
    }
}
