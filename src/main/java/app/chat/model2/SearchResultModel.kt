/*
 * Groups search results by kind into dynamic posts, rooms and users, each an empty list when
 * missing, plus an optional exact-match user.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import app.comment.DynamicModel
import app.user2.UserProfile

class SearchResultModel {

    @SerializedName("dynamic")
    var dynamic: List<DynamicModel> = emptyList()

    @SerializedName("rooms")
    var rooms: List<PopularRoomModel> = emptyList()

    @SerializedName("user")
    var user: List<SearchUser> = emptyList()

    @SerializedName("exact")
    var exact: SearchExact? = null

    /**
     * Lets the exact key hold an object; its user is null when absent.
     */
    class SearchExact {
        @SerializedName("user")
        var user: SearchUser? = null
    }

    /**
     * Extends UserProfile, so Gson fills inherited profile fields alongside these; is_follow and
     * is_myself stay integers, not booleans.
     */
    class SearchUser : UserProfile() {

        @SerializedName("is_follow")
        var follow = 0

        @SerializedName("is_myself")
        var self = 0

        @SerializedName("fans_num") // 粉丝数
        var fansCount: Int = 0
    }
}
