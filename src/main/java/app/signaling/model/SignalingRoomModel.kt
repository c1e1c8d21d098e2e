/*
 * Gson-mapped room description that other signaling payloads nest, such as the "room" field of
 * SignalingInviteUpMicModel.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key in its annotation, so property names can change but the keys
 * cannot; defaults apply to missing keys, with sex starting at 1, and roomCover and headimgurl
 * stay mutable after parsing.
 */
data class SignalingRoomModel(@field:SerializedName(value = "id") val roomId: String = "",@field:SerializedName(value = "numid") val roomCode: String = "",@field:SerializedName(value = "room_name") val roomName: String = "",@field:SerializedName(value = "room_cover") var roomCover: String = "",@field:SerializedName(value = "uid") val roomUserId: String = "",@field:SerializedName(value = "user_code") val roomUserCode: String = "",@field:SerializedName(value = "nickname") val nickname: String = "",@field:SerializedName(value = "headimgurl") var headimgurl: String = "",@field:SerializedName(value = "sex") val sex: Int = 1,@field:SerializedName(value = "ticket") val ticket: String = "",@field:SerializedName(value = "auto_up_mic") val autoUpMic: Boolean = false) {
    
}
