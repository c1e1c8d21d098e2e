package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * Property names differ from the JSON keys: roomId reads "id", roomCode reads "numid", roomUserId
 * reads "uid". Absent keys give empty strings, sex 1 and autoUpMic false.
 */
data class SignalingRoomModel(@field:JsonAnnotations.NameAlias(value = "id") val roomId: String = "",@field:JsonAnnotations.NameAlias(value = "numid") val roomCode: String = "",@field:JsonAnnotations.NameAlias(value = "room_name") val roomName: String = "",@field:JsonAnnotations.NameAlias(value = "room_cover") var roomCover: String = "",@field:JsonAnnotations.NameAlias(value = "uid") val roomUserId: String = "",@field:JsonAnnotations.NameAlias(value = "user_code") val roomUserCode: String = "",@field:JsonAnnotations.NameAlias(value = "nickname") val nickname: String = "",@field:JsonAnnotations.NameAlias(value = "headimgurl") var headimgurl: String = "",@field:JsonAnnotations.NameAlias(value = "sex") val sex: Int = 1,@field:JsonAnnotations.NameAlias(value = "ticket") val ticket: String = "",@field:JsonAnnotations.NameAlias(value = "auto_up_mic") val autoUpMic: Boolean = false) {
    
}
