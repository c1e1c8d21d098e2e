/*
 * Gson model for a ranking game's reward configuration: a rule text plus a list of reward tiers.
 */
package ranking

import com.google.gson.annotations.SerializedName

data class RankGameRewardConfigModel(
    @SerializedName("rewardRuleDesc") var rule: String = "",   //奖励规则说明
    @SerializedName("rewards") var list: List<Reward> = emptyList() //奖励说明
) {

    /**
     * One reward tier; every field is a string, and the empty default stays when the JSON lacks
     * that key.
     */
    data class Reward(
        @SerializedName("days") var days: String = "",
        @SerializedName("count") var count: String = "",               //名次
        @SerializedName("rank_range_title") var rankRange: String = "",//名次达成描述
        @SerializedName("static_img") var staticImg: String = "",      //静态图
        @SerializedName("diamond_image") var diamondImage: String = "",//单钻icon
        @SerializedName("diamond_reward_ratio_title") var ratio: String = "",//单钻比例
    )
}
