/*
 * Gson fills these mutable fields from JSON; participant_count and total_commission arrive under
 * names unlike count and total.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

class CommissionModel {
    @field:SerializedName("participant_count")
    var count = 0

    @field:SerializedName("total_commission")
    var total = 0.0

    @field:SerializedName("commission_rate")
    var commissionRate = ""
}
