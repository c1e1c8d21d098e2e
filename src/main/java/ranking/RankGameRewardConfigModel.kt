package ranking

import app.annotations.NameAlias

/**
 * All fields default to empty, so an instance built without some keys holds "" or an empty list,
 * never null.
 */
data class RankGameRewardConfigModel(
    @NameAlias("rewardRuleDesc") var rule: String = "",   //奖励规则说明
    @NameAlias("rewards") var list: List<Reward> = emptyList() //奖励说明
) {

    /**
     * The count and ratio values are kept as the strings received; nothing here parses them.
     */
    data class Reward(
        @NameAlias("days") var days: String = "",
        @NameAlias("count") var count: String = "",               //名次
        @NameAlias("rank_range_title") var rankRange: String = "",//名次达成描述
        @NameAlias("static_img") var staticImg: String = "",      //静态图
        @NameAlias("diamond_image") var diamondImage: String = "",//单钻icon
        @NameAlias("diamond_reward_ratio_title") var ratio: String = "",//单钻比例
    )
}
