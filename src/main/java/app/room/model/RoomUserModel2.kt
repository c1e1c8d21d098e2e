package app.room.model

import app.annotations.NameAlias
import app.user2.UserProfile
import java.io.Serializable

class RoomUserModel2 : Serializable {
    /**
     * Stays null unless room_info is mapped in, so callers must null-check room and user.
     */
    @NameAlias("room_info")
    var room: RoomInfo? = null

    @NameAlias("user_info")
    var user: UserProfile? = null

    @NameAlias("room_id")
    var roomId = ""

    @NameAlias("user_id")
    var userId = ""

    @NameAlias("exp")
    var exp = ""

    class RoomInfo {
        @NameAlias("room_name")
        var roomName = ""
    }
}
