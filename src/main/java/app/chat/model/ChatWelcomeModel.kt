/*
 * Holds a chat welcome message read from msg, empty by default.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatWelcomeModel(
    @SerializedName("msg")
    val msg: String = ""
) {
    override fun toString(): String {
        return "PublicChatWelcomeModel(msg=$msg)"
    }
}
