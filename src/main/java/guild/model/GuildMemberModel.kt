package guild.model

import com.google.gson.annotations.SerializedName

/**
 * A guild member as the member lists return it (/guild/guild_member_list, /guild/member_manage):
 * the user, the member's role (2 is the master) and the member data.
 */
open class GuildMemberModel(
    @field:SerializedName("role")
    var role: Int = 0,
    @field:SerializedName("join_at")
    var joinAt: String = "",
    @field:SerializedName("amount")
    var amount: String = "",
    @field:SerializedName("up_time")
    var upTime: String = "",
    @field:SerializedName("last_live_at")
    var lastLiveAt: String = "",
) : UserInfo() {
    /** A page of /guild/member_manage: the member count and the members. */
    class Page(
        @field:SerializedName("total")
        var total: Int = 0,
        @field:SerializedName("list")
        var list: List<GuildMemberModel> = emptyList(),
    )
}
