/*
 * Maps a JSON object with a group id, a count, a user profile and a nested limit config through
 * Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

data class CreateGroupModel(
    @SerializedName("im_group_id")
    var imGroupId: String = "",

    @SerializedName("my_group_count")
    var count: Int = 0,

    @SerializedName("user_info")
    var user: UserProfile? = null,

    @SerializedName("config")
    var config: GroupLimit? = null,
) {

    /**
     * Nested config object whose maxCount stays 0 when max_member_num is absent.
     */
    class GroupLimit {
        @SerializedName("max_member_num")
        var maxCount = 0
    }
}
