package app.model

import app.annotations.JsonAnnotations
import app.base.BaseUserInfo

/**
 * The alias "isOnline" is camelCase, unlike the other keys; it must match the payload spelling
 * exactly.
 */
class UserStatus : BaseUserInfo() {

    @JsonAnnotations.NameAlias(value = "logintime")
    var logintime: Long = 0

    @JsonAnnotations.NameAlias(value = "now_room_info")
    var room: NowRoom? = null

    @JsonAnnotations.NameAlias(value = "is_my_room_admin")
    var roomAdmin:Int = 0

    @JsonAnnotations.NameAlias(value = "isOnline")
    var online = 2

    @JsonAnnotations.NameAlias(value = "is_follow")
    var follow = -1

    @JsonAnnotations.NameAlias(value = "signature")
    var signature = ""


}
