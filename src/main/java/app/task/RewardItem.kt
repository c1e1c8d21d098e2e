package app.task

import app.annotations.NameAlias

/**
 * Open so SignInPrizeModel can extend it; count is text, not a number.
 */
open class RewardItem(
    @NameAlias("reward_type") var type: Int = 0,//奖励类型
    @NameAlias("num") var count: String = "",//数量
    @NameAlias("img") var img: String = "",//奖励图片
)
