package app.live.model

import app.annotations.NameAlias

/**
 * total is a Double, and date stays an unparsed string from stat_date.
 */
class DailyCommissionStat {
    @NameAlias("participant_count")
    public var count:Int=0

    @NameAlias("total_commission")
    public var total:Double=0.0

    @NameAlias("stat_date")
    public var date:String=""
}
