/*
 * Gson maps a ban-list response onto these classes, using the SerializedName keys: a maximum
 * limit, a total and a list of entries. Each entry pairs a nullable user profile with a
 * creation-time string.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class BanListResponse {
    @SerializedName("room_ban_user_max_limit")
    public var limit: Int = 0

    @SerializedName("total")
    public var total: Int = 0

    @SerializedName("list")
    public var list: List<BanListItem> = emptyList()

    class BanListItem {
        @SerializedName("user_info")
        public var user: UserProfile? = null

        @SerializedName("create_at")
        public var createAt: String = ""
    }
}
