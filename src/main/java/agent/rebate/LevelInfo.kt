/*
 * Gson-mapped level description: id, title, and the fan counts needed to reach it.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class LevelInfo {
    @SerializedName("up_condition")
    var upCondition: FansCount? = null

    @SerializedName("id")
    var id = ""

    @SerializedName("title")
    var title: String = ""
}
