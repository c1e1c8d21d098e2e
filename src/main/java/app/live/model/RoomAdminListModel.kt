/*
 * Gson target holding room admin UserProfile entries, the total value, and room_admin_max_limit
 * mapped into limit.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class RoomAdminListModel {
    @field:SerializedName("room_admin_max_limit")
    var limit = 0

    @field:SerializedName("total")
    var total = 0

    @field:SerializedName("list")
    var list: List<UserProfile> = emptyList()
}
