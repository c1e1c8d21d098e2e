package app.chat.model2

import app.annotations.JsonAnnotations.SerialName
import app.user2.UserProfile

class MuteStateModel {

    /**
     * Int field; the value is kept as sent, zero when absent.
     */
    @SerialName("shut_up_expired")
    var shutUpExpired: Int = 0

    @SerialName("user_info")
    var user: UserProfile? = null

    @SerialName("role")
    var role: Int = 200
}
