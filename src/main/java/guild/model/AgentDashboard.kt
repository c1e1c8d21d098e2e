package guild.model

import app.chat.model2.CommonBannerModel
import guild.model.SerializedNames
import java.io.Serializable

/**
 * The nested LevelProgress and CommissionLevel also implement Serializable, since a
 * non-serializable field value makes serializing this object throw NotSerializableException.
 */
class AgentDashboard:GuildApplication(),Serializable {

    // 数据
    @SerializedNames("agent_count")
    var agentCount = 0

    @SerializedNames("anchor_count")
    var anchorCount = 0

    /**
     * Both invite levels stay null when absent from the response.
     */
    @SerializedNames("share_invite_bd")
    var shareInviteBd : ShareInviteConfig.ShareInviteLevel? = null

    @SerializedNames("share_invite_guild")
    var shareInviteGuild : ShareInviteConfig.ShareInviteLevel? = null

    @SerializedNames("carousel")
    var carousel: List<CommonBannerModel> = emptyList()

    // 升级进度
    @SerializedNames("up_level_progress")
    var upLevelProgress =  LevelProgress()

    /**
     * needMoreExp is kept as received, not computed here from nextExp minus nowExp.
     */
    class LevelProgress:Serializable{
        // 升级经验
        @SerializedNames("need_more_exp")
        var needMoreExp = 0L

        @SerializedNames("next_exp")
        var nextExp = 0L

        @SerializedNames("now_exp")
        var nowExp = 0L

        @SerializedNames("this_level")
        var thisLevel = CommissionLevel()

        @SerializedNames("next_level")
        var nextLevel = CommissionLevel()
    }

    // 升级进度等级信息
    class CommissionLevel:Serializable{
        // 佣金比例
        @SerializedNames("commission_rate")
        var rate = 0
        @SerializedNames("name")
        var name = ""
    }


}
