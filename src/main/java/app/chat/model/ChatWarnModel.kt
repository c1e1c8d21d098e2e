/*
 * Holds a chat warning as a plain String from msg, empty by default.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatWarnModel(
        @SerializedName("msg")
        val msg: String = ""
) {
        override fun toString(): String {
                return "PublicChatWarnModel(msg=$msg)"
        }
}
