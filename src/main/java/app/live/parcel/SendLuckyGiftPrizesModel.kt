package app.live.parcel

import app.annotations.NameAlias

/**
 * Every prize value is kept as a string and defaults to empty.
 */
data class SendLuckyGiftPrizesModel(
    @NameAlias("avatar_frame")
    val txk: String = "",//中奖头像框
    @NameAlias("prize_amount")
    val prizeAmount: String = "",//中奖金额
    @NameAlias("award_multiple")
    val multiple: String = "",//中奖倍数
    @NameAlias("multiple_img")
    val multipleImg: String = ""//中奖倍数图标
)
