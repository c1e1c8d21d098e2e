/*
 * Gson-mapped daily commission record holding a participant count, a total commission as a Double
 * and a date string, which default to 0, 0.0 and empty.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

class DailyCommissionStat {
    @SerializedName("participant_count")
    public var count:Int=0

    @SerializedName("total_commission")
    public var total:Double=0.0

    @SerializedName("stat_date")
    public var date:String=""
}
