/*
 * Gson-mapped share counts: total, active and waiting to activate, each defaulting to 0.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class ShareStats {
    @SerializedName("is_active_count")
    var isActiveCount: Int = 0

    @SerializedName("total_count")
    var totalCount: Int = 0

    @SerializedName("wait_active_count")
    var waitActiveCount: Int = 0
}
