package app.live.model

import app.annotations.NameAlias
import app.user2.UserProfile

/**
 * target and user default to null, so both need null checks.
 */
class UserActionModel {
    // 被操作者
    @NameAlias("target_info")
    var target: UserProfile? = null
    // action_type
    @NameAlias("anction_type")
    var type: Int = 0
    @NameAlias("action_user")
    var user: UserProfile? = null
    @NameAlias("created_at")
    var createAt: String = ""
}
