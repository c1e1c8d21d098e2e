/*
 * Describes an agent seller's profile as parsed from JSON by Gson, adding contacts, payment
 * channels and level data to the inherited UserAgentInfo. Level data nests: LevelInfoModel holds a
 * current/next progress pair plus the full level list, and each LevelItem carries an image,
 * experience value and award config.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so JSON keys that are absent leave empty lists, empty
 * strings or null.
 */
data class AgentSellerInfo(
    //主播签约的运营管家列表
    @SerializedName("contact_arr")
    var contacts: List<ContactModel> = emptyList(),
    //支持的付款渠道
    @SerializedName("pay_channels")
    var channels: List<AgentPayChannelModel> = emptyList(),
    //主播等级信息
    @SerializedName("level_info")
    var levelInfo: LevelInfoModel? = null
) : UserAgentInfo(){

    data class LevelInfoModel(
        @SerializedName("level_progress")
        var progress: LevelProgressModel? = null,
        @SerializedName("level_list")
        var list: List<LevelItem> = emptyList(),
        @SerializedName("text")
        var text: String = ""
    )

    data class LevelProgressModel(
        @SerializedName("cur_level")
        var curLevel: LevelItem? = null,
        @SerializedName("next_level")
        var nextLevel: LevelItem? = null,
    )

    data class LevelItem(
        @SerializedName("img")
        var img: String = "",
        @SerializedName("exp")
        var exp: Float = 0f,
        @SerializedName("award_config")
        var config: LevelConfig? = null,
    )

    /**
     * Both values stay strings as sent, so no number parsing happens here.
     */
    data class LevelConfig(
        @SerializedName("agent_commission_rate_str")
        var rate: String = "",
        @SerializedName("agent_quota_ratio_str")
        var ratio: String = "",
    )
}
