package app.live.model

import app.annotations.NameAlias

class CommissionModel {
    @field:NameAlias("participant_count")
    var count = 0

    @field:NameAlias("total_commission")
    var total = 0.0

    /**
     * The rate is kept as a String, unlike the numeric count and total.
     */
    @field:NameAlias("commission_rate")
    var commissionRate = ""
}
