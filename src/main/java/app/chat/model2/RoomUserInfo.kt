package app.chat.model2

import json.JsonField

class RoomUserInfo {

    @JsonField("age")
    var age = 0

    /**
     * The JSON key "id" is the room id here, not a user id.
     */
    @JsonField("id")
    var roomId = ""

    @JsonField("room_name")
    var roomName = ""

    @JsonField("room_uid")
    var roomUserId = ""

    /**
     * Stored apart from roomUserId, which comes from room_uid.
     */
    @JsonField("user_code")
    var roomUserCode = ""

    @JsonField("nickname")
    var nickname = ""

    @JsonField("headimgurl")
    var headimgurl = ""

    @JsonField("sex")
    var sex = 1
}
