/*
 * Holds an agent's account figures, team counts, level data and personal details as decoded by
 * Gson, with each property bound to a JSON key through its annotation. It nests a LevelInfo for
 * the next level and a BannerItem for sharing, and keys missing from the response leave the
 * defaults shown.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName
import app.compat.BannerItem

class AgentProfile {
    @SerializedName("balance")
    var balance: Double = 0.0

    @SerializedName("income_amount")
    var incomeAmount: Double = 0.0

    @SerializedName("level_1_num")
    var level1Num: Int = 0

    @SerializedName("level_2_num")
    var level2Num: Int = 0

    /**
     * Null unless the response carries a next_level object.
     */
    @SerializedName("next_level")
    var nextLevel: LevelInfo? = null

    @SerializedName("role")
    var role: Int = 0

    @SerializedName("share_info")
    var share: BannerItem? = null

    @SerializedName("success_income")
    var successIncome: Double = 0.0

    @SerializedName("wait_income")
    var waitIncome: Double = 0.0

    @SerializedName("id")
    var userId = ""

    @SerializedName("headimgurl")
    var headimgurl = ""

    @SerializedName("user_code")
    var userCode = ""

    @SerializedName("nickname")
    var nickname = ""

    @SerializedName("sex")
    var sex = 1

    @SerializedName("birthday")
    var birthday = ""

    @SerializedName("invite_code")
    var inviteCode = ""

    @SerializedName("level_id")
    var levelId = ""

    @SerializedName("level_title")
    var levelTitle = ""

    @SerializedName("level_img")
    var levelImage = ""

    @SerializedName("rules")
    var rules = ""
}
