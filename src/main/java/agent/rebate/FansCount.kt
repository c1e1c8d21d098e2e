/*
 * Gson-mapped pair of fan counts, used by LevelInfo as an upgrade condition.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class FansCount {
    @SerializedName("first_fans_num")
    var firstFansNum: Int = 0

    @SerializedName("second_fans_num")
    var secondFansNum: Int = 0
}
