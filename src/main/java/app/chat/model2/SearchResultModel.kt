package app.chat.model2

import app.annotations.JsonAnnotations.SerialName
import app.comment.DynamicModel
import app.user2.UserProfile

class SearchResultModel {

    @SerialName("dynamic")
    var dynamic: List<DynamicModel> = emptyList()

    @SerialName("rooms")
    var rooms: List<PopularRoomModel> = emptyList()

    @SerialName("user")
    var user: List<SearchUserItem> = emptyList()

    /**
     * exact stays null when absent; its user can also be null.
     */
    @SerialName("exact")
    var exact: SearchExact? = null

    class SearchExact {
        @SerialName("user")
        var user: SearchUser? = null
    }

    /**
     * Extends UserProfile with follow, self flag and fan count fields from search.
     */
    class SearchUser : UserProfile() {

        @SerialName("is_follow")
        var follow = 0

        @SerialName("is_myself")
        var self = 0

        @SerialName("fans_num") // 粉丝数
        var fansCount: Int = 0
    }
}
