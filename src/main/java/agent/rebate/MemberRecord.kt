package agent.rebate

import app.annotations.NameAlias
import app.user2.UserProfile

class MemberRecord {
    /**
     * status has no NameAlias, unlike every other field in this class.
     */
    var status: Int = 0

    @NameAlias("user_info")
    var user: UserProfile? = null

    @NameAlias("created_at")
    var createdAt: String = ""

    @NameAlias("level_title")
    var levelTitle: String = ""

    @NameAlias("level_img")
    var levelImage: String = ""
}
