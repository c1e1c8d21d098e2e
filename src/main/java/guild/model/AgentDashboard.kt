/*
 * Holds agent-dashboard data parsed by Gson from snake_case keys: agent and anchor counts, two
 * invite-sharing banners, a carousel list and upgrade progress. That progress holds current, next
 * and still-needed experience, plus the current and next commission levels, each with a rate and a
 * name. The nested classes are Serializable so they can be written out along with the dashboard.
 */
package guild.model

import app.chat.model2.CommonBannerModel
import app.compat.BannerItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AgentDashboard:GuildApplication(),Serializable {

    // 数据
    @SerializedName("agent_count")
    var agentCount = 0

    @SerializedName("anchor_count")
    var anchorCount = 0

    @SerializedName("share_invite_bd")
    var shareInviteBd : BannerItem? = null

    @SerializedName("share_invite_guild")
    var shareInviteGuild : BannerItem? = null

    /**
     * Starts as an empty list rather than null, so a response without this key still leaves a
     * usable list.
     */
    @SerializedName("carousel")
    var carousel: List<CommonBannerModel> = emptyList()

    // 升级进度
    @SerializedName("up_level_progress")
    var upLevelProgress =  LevelProgress()

    class LevelProgress:Serializable{
        // 升级经验
        @SerializedName("need_more_exp")
        var needMoreExp = 0L

        @SerializedName("next_exp")
        var nextExp = 0L

        @SerializedName("now_exp")
        var nowExp = 0L

        @SerializedName("this_level")
        var thisLevel = CommissionLevel()

        @SerializedName("next_level")
        var nextLevel = CommissionLevel()
    }

    // 升级进度等级信息
    class CommissionLevel:Serializable{
        // 佣金比例
        @SerializedName("commission_rate")
        var rate = 0
        @SerializedName("name")
        var name = ""
    }


}
