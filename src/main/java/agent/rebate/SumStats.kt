/*
 * Gson-mapped pair of sums, one per day and one per type code.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class SumStats {
    @SerializedName("day_sum")
    var daySum: Double = 0.0

    @SerializedName("get_type_sum")
    var getTypeSum: Double = 0.0
}
