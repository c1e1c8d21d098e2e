package app.agent.model

import app.annotations.NameAlias

/**
 * Every parameter has a default, so a no-argument constructor exists; absent lists stay empty and
 * levelInfo stays null.
 */
data class AgentSellerInfoModel(
    //主播签约的运营管家列表
    @NameAlias("contact_arr")
    var contacts: List<ContactModel> = emptyList(),
    //支持的付款渠道
    @NameAlias("pay_channels")
    var channels: List<AgentPayChannelModel> = emptyList(),
    //主播等级信息
    @NameAlias("level_info")
    var levelInfo: LevelInfoModel? = null
) : UserAgentInfo(){

    data class LevelInfoModel(
        @NameAlias("level_progress")
        var progress: LevelProgressModel? = null,
        @NameAlias("level_list")
        var list: List<LevelItemModel> = emptyList(),
        @NameAlias("text")
        var text: String = ""
    )

    /**
     * Either level may be null, so callers must check both before comparing them.
     */
    data class LevelProgressModel(
        @NameAlias("cur_level")
        var curLevel: LevelItemModel? = null,
        @NameAlias("next_level")
        var nextLevel: LevelItemModel? = null,
    )

    data class LevelItemModel(
        @NameAlias("img")
        var img: String = "",
        @NameAlias("exp")
        var exp: Float = 0f,
        @NameAlias("award_config")
        var config: LevelConfig? = null,
    )

    /**
     * Rate and ratio stay strings; nothing here parses them as numbers.
     */
    data class LevelConfig(
        @NameAlias("agent_commission_rate_str")
        var rate: String = "",
        @NameAlias("agent_quota_ratio_str")
        var ratio: String = "",
    )
}
