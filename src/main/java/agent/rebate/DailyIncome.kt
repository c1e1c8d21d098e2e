/*
 * Gson-mapped daily income entry: a day's amount and count, tagged with a type code and date text.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class DailyIncome {
    @SerializedName("day_amount")
    var dayAmount: Double = 0.0

    @SerializedName("day_count")
    var dayCount: Int = 0

    @SerializedName("get_type")
    var getType: Int = 0

    @SerializedName("create_date")
    var createDate: String = ""
}
