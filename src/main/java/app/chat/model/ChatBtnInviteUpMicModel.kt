package app.chat.model

import app.annotations.NameAlias

/**
 * enable starts true and is mutable, so flipping it changes equality and hashCode.
 */
data class ChatBtnInviteUpMicModel(
        @NameAlias("msg")
        val msg: CharSequence = "",
        @NameAlias("user")
        val user: UserModel2 = UserModel2(),
        @NameAlias("enable")
        var enable: Boolean = true
) {
        override fun toString(): String {
                return "PublicChatBtnInviteUpMicModel(msg=$msg, user=$user, enable=$enable)"
        }
}
