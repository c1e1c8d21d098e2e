package interactive

import app.user2.UserProfile
import com.calmedor.live.widget.xspan.model.XSpanUser
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One row of the interactive messages (likes, comments, replies, mentions) from
 * /community/interactive_logs; passed whole to the user list screen as the "model" extra.
 */
data class InteractiveMessage(
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("target") var target: UserProfile? = null,
    @SerializedName("origin") var origin: InteractiveRef? = null,
    @SerializedName("interact") var interact: InteractiveRef? = null,
    @SerializedName("reply") var reply: InteractiveRef? = null,
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("user_count") var userCount: Int = 0,
    @SerializedName("user_list") var userList: List<UserProfile> = emptyList(),
) : Serializable {

    /** The dynamic, comment or reply a message points at, with its author. */
    data class InteractiveRef(
        @SerializedName("id") var id: Long = 0L,
        @SerializedName("image") var image: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("content") var content: String = "",
        @SerializedName("at_friends_list") var atFriends: Map<String, XSpanUser> = emptyMap(),
        @SerializedName("user") var user: UserProfile? = null,
    ) : Serializable
}
