/*
 * Holds a user's chat comment; user has no default, so every construction must supply it.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatUserCommentModel(
    @SerializedName("msg")
    val msg: CharSequence = "",
    @SerializedName("user")
    val user: UserModel2
) {
    override fun toString(): String {
        return "PublicChatUserCommentModel(msg=$msg, user=$user)"
    }
}
