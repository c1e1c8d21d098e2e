package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * A chat button that invites a user onto the mic, read from msg, user and enable; only enable can
 * be reassigned.
 */
data class ChatBtnInviteUpMicModel(
        @SerializedName("msg")
        val msg: CharSequence = "",
        @SerializedName("user")
        val user: UserModel2 = UserModel2(),
        @SerializedName("enable")
        var enable: Boolean = true
) {
        override fun toString(): String {
                return "PublicChatBtnInviteUpMicModel(msg=$msg, user=$user, enable=$enable)"
        }
}
