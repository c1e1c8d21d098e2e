/*
 * Links a user to a room from JSON: ids and exp as strings, plus optional nested room info and
 * user profile.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile
import java.io.Serializable

class RoomUserModel2 : Serializable {
    @SerializedName("room_info")
    var room: RoomInfo? = null

    @SerializedName("user_info")
    var user: UserProfile? = null

    @SerializedName("room_id")
    var roomId = ""

    @SerializedName("user_id")
    var userId = ""

    @SerializedName("exp")
    var exp = ""

    /**
     * Only room_name is read from room_info; Gson ignores any other keys in that object.
     */
    class RoomInfo {
        @SerializedName("room_name")
        var roomName = ""
    }
}
