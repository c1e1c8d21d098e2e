/*
 * Gson-mapped invite ranking: the caller's own summary under my_info and a ranked list under list,
 * each row holding income, invite count, user profile and rank text.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName
import app.compat.BannerItem
import app.user2.UserProfile

class InviteData {
    @SerializedName("my_info")
    var info: InviteOverview? = null

    @SerializedName("list")
    var list: List<RankEntry> = emptyList()

    class InviteOverview {
        @SerializedName("income")
        var income: Int = 0

        @SerializedName("invite_num")
        var inviteCount: Int = 0

        @SerializedName("share_info")
        var share: BannerItem? = null

        @SerializedName("user_info")
        var user: UserProfile? = null

        // Bound to the rank key and kept as text as received.
        @SerializedName("rank")
        var sort: String = ""
    }

    class RankEntry {
        /**
         * Income is a Long here but an Int in InviteOverview.
         */
        @SerializedName("income")
        var income: Long = 0

        @SerializedName("invite_num")
        var inviteCount: Int = 0

        @SerializedName("prize_num")
        var prizeCount: Int = 0

        @SerializedName("user_info")
        var user: UserProfile? = null

        @SerializedName("rank")
        var sort: String = ""
    }
}
