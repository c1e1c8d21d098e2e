package app.live.model

import app.annotations.NameAlias
import app.user2.UserProfile

/**
 * Neither limit nor total is checked against the size of list here.
 */
class RoomAdminListModel {
    @field:NameAlias("room_admin_max_limit")
    var limit = 0

    @field:NameAlias("total")
    var total = 0

    @field:NameAlias("list")
    var list: List<UserProfile> = emptyList()
}
