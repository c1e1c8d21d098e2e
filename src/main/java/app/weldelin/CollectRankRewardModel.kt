package app.weldelin

import com.google.gson.annotations.SerializedName

/**
 * The daily rewards of the wealth and charm ranks, with the rule text below them.
 */
data class CollectRankRewardModel(
    @SerializedName("wealth") var wealth: List<RankRewardItem> = emptyList(),
    @SerializedName("charm") var charm: List<RankRewardItem> = emptyList(),
    @SerializedName("rule") var rule: String = "",
) {
    /**
     * One reward of a place; type is set by the list it is shown in: 0 wealth, 1 charm.
     */
    data class RankRewardItem(
        @SerializedName("sort") var sort: String = "",
        @SerializedName("img") var img: String = "",
        @SerializedName("tips") var tips: String = "",
        var type: Int = 0,
    )
}
