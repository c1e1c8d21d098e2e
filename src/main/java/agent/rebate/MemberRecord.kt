/*
 * Gson-mapped team member entry with a status code, profile, join time text and level.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class MemberRecord {
    /**
     * With no annotation, Gson reads this from the status key by its field name.
     */
    var status: Int = 0

    @SerializedName("user_info")
    var user: UserProfile? = null

    @SerializedName("created_at")
    var createdAt: String = ""

    @SerializedName("level_title")
    var levelTitle: String = ""

    @SerializedName("level_img")
    var levelImage: String = ""
}
