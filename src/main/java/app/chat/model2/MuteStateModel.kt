/*
 * Holds a user's mute state: an integer shut_up_expired value, an optional profile and a role
 * defaulting to 200.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class MuteStateModel {

    @SerializedName("shut_up_expired")
    var shutUpExpired: Int = 0

    @SerializedName("user_info")
    var user: UserProfile? = null

    @SerializedName("role")
    var role: Int = 200
}
