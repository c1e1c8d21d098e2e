/*
 * Parses a friend list made of a total count and the entries themselves. Each entry extends
 * UserProfile and adds a type, a follow flag and the current room.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

data class FriendModel2(
    @SerializedName("total") var total: Int = 0,
    @SerializedName("list") var list: List<FriendItem> = emptyList()
) {
    /**
     * The text starts with FriendModel, not FriendModel2.
     */
    override fun toString(): String = "FriendModel(total=$total, list=$list)"

    /**
     * The class is open, so other types may extend it.
     */
    open class FriendItem(
        @SerializedName("type") var type: Int = 0,
        @SerializedName("is_follow") var isFollow: Int = 0, //是否已关注
        @SerializedName("now_room_info") var room: NowRoom? = null,
    ) : UserProfile()


}
