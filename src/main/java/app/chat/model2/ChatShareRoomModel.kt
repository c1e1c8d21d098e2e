package app.chat.model2

import app.annotations.JsonAnnotations

/**
 * Every field has a default, so the class can be built with no arguments. autoUpMic alone has no
 * JSON key and stays false until set in code.
 */
data class ChatShareRoomModel(
    @field:JsonAnnotations("id")
    var roomId: String = "",
    @field:JsonAnnotations("numid")
    var roomCode: String = "",
    @field:JsonAnnotations("room_name")
    var roomName: String = "",
    @field:JsonAnnotations("room_cover")
    var roomCover: String = "",
    @field:JsonAnnotations("uid")
    var roomUserId: String = "",
    @field:JsonAnnotations("user_code")
    var roomUserCode: String = "",
    @field:JsonAnnotations("nickname")
    var nickname: String = "",
    @field:JsonAnnotations("headimgurl")
    var headimgurl: String = "",
    @field:JsonAnnotations("sex")
    var sex: Int = 1,
    @field:JsonAnnotations("ticket")
    var ticket: String = "",
    var autoUpMic: Boolean = false,
)
