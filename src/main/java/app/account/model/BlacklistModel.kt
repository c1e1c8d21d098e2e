package app.account.model

import app.annotations.NameAlias
import app.user2.UserProfile

/**
 * user and permission are nullable and default to null, so callers must check both before use.
 */
data class BlacklistModel(
    @NameAlias("user_info")
    var user: UserProfile? = null,
    @NameAlias("permission")
    var permission: Permission? = null
) {

    /**
     * Each relation flag defaults to false when not set.
     */
    data class Permission(
        @NameAlias("is_black")
        var isBlack: Boolean = false,
        @NameAlias("see_my_dynamic")
        var seeMyDynamic: Boolean = false,
        @NameAlias("see_ta_dynamic")
        var seeTaDynamic: Boolean = false,
        @NameAlias("is_follow")
        var isFollow: Boolean = false,
        @NameAlias("is_friends")
        var isFriends: Boolean = false
    )
}
