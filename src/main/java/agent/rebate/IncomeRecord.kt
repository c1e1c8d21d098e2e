/*
 * Gson-mapped single income entry: amount, type and status codes, the source user's profile and
 * level, and creation and settlement times kept as raw strings.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class IncomeRecord {
    @SerializedName("get_type")
    var getType: Int = 0

    @SerializedName("income")
    var income: Double = 0.0

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("user_info")
    var user: UserProfile? = null

    @SerializedName("create_date")
    var createDate: String = ""

    @SerializedName("will_settle_at")
    var willSettleAt: String = ""

    @SerializedName("settle_at")
    var settleAt: String = ""

    /**
     * Bound to from_user_id, so it holds the id of the user the income came from.
     */
    @SerializedName("from_user_id")
    var userId: String = ""

    @SerializedName("level_title")
    var levelTitle: String = ""

    @SerializedName("level_img")
    var levelImage: String = ""
}
