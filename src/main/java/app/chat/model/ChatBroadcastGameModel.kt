/*
 * Carries a game broadcast line for chat, mapped by Gson from msg, text_color, jump_data and
 * ext_data. Only msg has no default: text is white and jump and extra data are absent unless
 * given.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName
import app.chat.model2.RoomJumpInfo
import platform.broadcast.PlatformBroadcastModel

data class ChatBroadcastGameModel(
    @SerializedName("msg")
    val msg: CharSequence,
    @SerializedName("text_color")
    val textColor: String = "#FFFFFF",
    @SerializedName("jump_data")
    val jump: RoomJumpInfo? = null,
    @SerializedName("ext_data")
    var extData: PlatformBroadcastModel.ExtModel? = null
) {
    override fun toString(): String {
        return "PublicChatBroadcastGameModel(msg=$msg, textColor=$textColor, jump=$jump, extData=$extData)"
    }
}
