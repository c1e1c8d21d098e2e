/*
 * Carries a shared room's details, which Gson reads from the JSON key named in each field's
 * annotation.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and missing keys keep
 * these defaults; autoUpMic has no serialized name, so Gson matches it by field name.
 */
data class ChatShareRoomModel(
    @field:SerializedName("id")
    var roomId: String = "",
    @field:SerializedName("numid")
    var roomCode: String = "",
    @field:SerializedName("room_name")
    var roomName: String = "",
    @field:SerializedName("room_cover")
    var roomCover: String = "",
    @field:SerializedName("uid")
    var roomUserId: String = "",
    @field:SerializedName("user_code")
    var roomUserCode: String = "",
    @field:SerializedName("nickname")
    var nickname: String = "",
    @field:SerializedName("headimgurl")
    var headimgurl: String = "",
    @field:SerializedName("sex")
    var sex: Int = 1,
    @field:SerializedName("ticket")
    var ticket: String = "",
    var autoUpMic: Boolean = false,
)
