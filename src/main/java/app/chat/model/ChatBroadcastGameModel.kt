package app.chat.model

import app.annotations.NameAlias
import app.chat.model2.RoomJumpInfo
import platform.broadcast.PlatformBroadcastModel

/**
 * Only msg has no default. A missing text color falls back to white (#FFFFFF), and jump and
 * extData fall back to null.
 */
data class ChatBroadcastGameModel(
    @NameAlias("msg")
    val msg: CharSequence,
    @NameAlias("text_color")
    val textColor: String = "#FFFFFF",
    @NameAlias("jump_data")
    val jump: RoomJumpInfo? = null,
    @NameAlias("ext_data")
    var extData: PlatformBroadcastModel.ExtModel? = null
) {
    override fun toString(): String {
        return "PublicChatBroadcastGameModel(msg=$msg, textColor=$textColor, jump=$jump, extData=$extData)"
    }
}
