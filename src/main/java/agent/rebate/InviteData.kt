package agent.rebate

import app.annotations.NameAlias
import app.compat.BannerItem
import app.user2.UserProfile

class InviteData {
    @NameAlias("my_info")
    var info: InviteOverview? = null

    /**
     * A non-null list that starts empty.
     */
    @NameAlias("list")
    var list: List<RankEntry> = emptyList()

    class InviteOverview {
        // This is an Int while RankEntry.income is a Long, so converting Long to Int can truncate.
        @NameAlias("income")
        var income: Int = 0

        @NameAlias("invite_num")
        var inviteCount: Int = 0

        @NameAlias("share_info")
        var share: BannerItem? = null

        @NameAlias("user_info")
        var user: UserProfile? = null

        // The rank key fills sort as a String, so sorting it as text puts "10" before "9".
        @NameAlias("rank")
        var sort: String = ""
    }

    class RankEntry {
        @NameAlias("income")
        var income: Long = 0

        @NameAlias("invite_num")
        var inviteCount: Int = 0

        @NameAlias("prize_num")
        var prizeCount: Int = 0

        @NameAlias("user_info")
        var user: UserProfile? = null

        @NameAlias("rank")
        var sort: String = ""
    }
}
