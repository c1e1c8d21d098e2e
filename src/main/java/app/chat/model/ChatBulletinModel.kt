/*
 * Holds the text of a chat bulletin from the msg key, empty by default.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatBulletinModel(
        @SerializedName("msg")
        val msg: CharSequence = ""
) {
    override fun toString(): String {
        return "PublicChatBulletinModel(msg=$msg)"
    }
}
