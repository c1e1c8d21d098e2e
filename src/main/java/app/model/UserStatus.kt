/*
 * Extends the UserProfile imported from app.user2 with login time, current room, a my-room admin
 * flag, online and follow states, and a signature.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class UserStatus : UserProfile() {

    @SerializedName(value = "logintime")
    var logintime: Long = 0

    @SerializedName(value = "now_room_info")
    var room: NowRoom? = null

    @SerializedName(value = "is_my_room_admin")
    var roomAdmin:Int = 0

    /**
     * When the key is absent, online starts at 2 and follow starts at -1, not 0.
     */
    @SerializedName(value = "isOnline")
    var online = 2

    @SerializedName(value = "is_follow")
    var follow = -1

    @SerializedName(value = "signature")
    var signature = ""


}
