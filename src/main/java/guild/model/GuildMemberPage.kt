package guild.model

import TxaJ5.zi
import app.user2.UserProfile
import java.io.Serializable

class GuildMemberPage : Serializable {
    @field:zi("total")
    var total: Int = 0
    @field:zi("list")
    var list: List<MemberItem> = emptyList()

    class MemberItem : Serializable {
        @field:zi("user_info")
        var user: UserProfile? = null

        // Amount, rate, commission and time stay strings; parse them before doing arithmetic.
        @field:zi("bill_amount")
        var amount: String = ""

        @field:zi("real_commission_rate")
        var rate: String = ""

        @field:zi("commission")
        var commission: String = ""

        @field:zi("bind_time")
        var time: String = ""

        // Never null: defaults to an empty level, so level.name reads blank when absent.
        @field:zi("child_level_info")
        var level: MemberLevel = MemberLevel()

        @field:zi("guild_member_num")
        var memberCount: String = ""
    }

    class MemberLevel {
        @field:zi("name")
        var name: String = ""
    }
}
