/*
 * Gson model of one user action: who acted, who was targeted, an action type code and a creation
 * time string.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class UserActionModel {
    // 被操作者
    @SerializedName("target_info")
    var target: UserProfile? = null
    // action_type
    @SerializedName("anction_type")
    var type: Int = 0
    @SerializedName("action_user")
    var user: UserProfile? = null
    @SerializedName("created_at")
    var createAt: String = ""
}
