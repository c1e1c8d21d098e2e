/*
 * Gson-mapped income totals for today, yesterday, this month and last month, each staying 0.0 when
 * its key is absent.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class IncomeSummary {
    @SerializedName("income_last_month")
    var incomeLastMonth: Double = 0.0

    @SerializedName("income_month")
    var incomeMonth: Double = 0.0

    @SerializedName("income_today")
    var incomeToday: Double = 0.0

    @SerializedName("income_yesterday")
    var incomeYesterday: Double = 0.0
}
