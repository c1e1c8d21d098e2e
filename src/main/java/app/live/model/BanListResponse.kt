package app.live.model

import app.annotations.NameAlias
import app.user2.UserProfile

class BanListResponse {
    /**
     * limit holds room_ban_user_max_limit, the maximum number of users a room may ban.
     */
    @NameAlias("room_ban_user_max_limit")
    public var limit: Int = 0

    @NameAlias("total")
    public var total: Int = 0

    @NameAlias("list")
    public var list: List<BanListItem> = emptyList()

    class BanListItem {
        @NameAlias("user_info")
        public var user: UserProfile? = null

        @NameAlias("create_at")
        public var createAt: String = ""
    }
}
