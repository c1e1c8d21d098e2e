package app.model

import app.annotations.JsonAnnotations
import app.user2.UserProfile

data class FriendModel2(
    @JsonAnnotations.NameAlias("total") var total: Int = 0,
    @JsonAnnotations.NameAlias("list") var list: List<FriendItem> = emptyList()
) {
    override fun toString(): String = "FriendModel(total=$total, list=$list)"

    /**
     * Open, so other item types can extend it; room defaults to null, while type and isFollow
     * default to zero.
     */
    open class FriendItem(
        @JsonAnnotations.NameAlias("type") var type: Int = 0,
        @JsonAnnotations.NameAlias("is_follow") var isFollow: Int = 0, //是否已关注
        @JsonAnnotations.NameAlias("now_room_info") var room: NowRoom? = null,
    ) : UserProfile()


}
