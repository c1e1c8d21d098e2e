/*
 * Gson model of a user in a room, holding age, room ID and name, room_uid, user_code, nickname,
 * image URL and sex.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class RoomUserInfo {

    @SerializedName("age")
    var age = 0

    @SerializedName("id")
    var roomId = ""

    @SerializedName("room_name")
    var roomName = ""

    @SerializedName("room_uid")
    var roomUserId = ""

    @SerializedName("user_code")
    var roomUserCode = ""

    @SerializedName("nickname")
    var nickname = ""

    @SerializedName("headimgurl")
    var headimgurl = ""

    @SerializedName("sex")
    var sex = 1
}
