/*
 * Maps a paged member response from JSON: a total plus a list of member items, each holding a user
 * profile, amounts, rates, a bind time and a nested level. All classes are Serializable, and keys
 * missing from the JSON leave the declared defaults in place.
 */
package guild.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile
import java.io.Serializable

class GuildMemberPage : Serializable {
    @field:SerializedName("total")
    var total: Int = 0
    @field:SerializedName("list")
    var list: List<MemberItem> = emptyList()

    /**
     * Amount, rate, commission and member count are held as strings, so callers must parse them
     * before doing arithmetic.
     */
    class MemberItem : Serializable {
        @field:SerializedName("user_info")
        var user: UserProfile? = null

        @field:SerializedName("bill_amount")
        var amount: String = ""

        @field:SerializedName("real_commission_rate")
        var rate: String = ""

        @field:SerializedName("commission")
        var commission: String = ""

        @field:SerializedName("bind_time")
        var time: String = ""

        // Defaults to an empty level, so `name` can be read without a null check when the key is
        // absent.
        @field:SerializedName("child_level_info")
        var level: MemberLevel = MemberLevel()

        @field:SerializedName("guild_member_num")
        var memberCount: String = ""
    }

    class MemberLevel : Serializable {
        @field:SerializedName("name")
        var name: String = ""
    }
}
