/*
 * Gson model of a room: JSON id, uid and room_name map to read-only roomId, roomUserId and
 * roomName.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class RoomInfo {

    /**
     * 房间id
     */
    @SerializedName("id")
    val roomId: String = ""

    @SerializedName("uid")
    val roomUserId: String = ""

    @SerializedName("room_name")
    val roomName: String = ""
}
