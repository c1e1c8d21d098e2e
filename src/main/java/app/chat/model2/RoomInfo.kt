package app.chat.model2

import annotations.JsonName

class RoomInfo {

    /**
     * 房间id
     */
    @JsonName("id")
    val roomId: String = ""

    /**
     * Maps the JSON key uid; read-only like the other fields.
     */
    @JsonName("uid")
    val roomUserId: String = ""

    @JsonName(" room_name")
    val roomName: String = ""
}
