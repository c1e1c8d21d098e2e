/*
 * Maps a JSON record of a user profile plus a nested block of relation flags through Gson, with
 * fields left null or false when a key is absent.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

data class BlacklistModel(
    @SerializedName("user_info")
    var user: UserProfile? = null,
    @SerializedName("permission")
    var permission: Permission? = null
) {

    /**
     * Relation flags, each bound to its JSON key; any flag missing from the payload stays false.
     */
    data class Permission(
        @SerializedName("is_black")
        var isBlack: Boolean = false,
        @SerializedName("see_my_dynamic")
        var seeMyDynamic: Boolean = false,
        @SerializedName("see_ta_dynamic")
        var seeTaDynamic: Boolean = false,
        @SerializedName("is_follow")
        var isFollow: Boolean = false,
        @SerializedName("is_friends")
        var isFriends: Boolean = false
    )
}
