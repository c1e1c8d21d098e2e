/*
 * Maps a leaderboard response through Gson into an optional "user" entry and a "list" of entries,
 * both of the nested User type.
 */
package ranking

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile
import app.model.AvatarFrame

//排行榜
data class RankModel(
    @SerializedName("user")
    var user: User? = null,

    @SerializedName("list")
    var list: List<User> = emptyList(),
) {

    /**
     * The data-class equals, hashCode and toString use only these four properties, not the fields
     * inherited from UserProfile.
     */
    data class User(
        @SerializedName("sort")
        var sort: String = "",

        @SerializedName("exp")
        var exp: Long = 0L,

        @SerializedName("txk")
        var txk: String = "",

        @SerializedName("avatar_frame")
        var avatarFrame: AvatarFrame = AvatarFrame(),
    ) : UserProfile()
}
