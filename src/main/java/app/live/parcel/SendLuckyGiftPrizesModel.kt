/*
 * Gson-mapped record of four string fields from JSON keys such as prize_amount, each empty when
 * the key is absent.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName

data class SendLuckyGiftPrizesModel(
    @SerializedName("avatar_frame")
    val txk: String = "",//中奖头像框
    @SerializedName("prize_amount")
    val prizeAmount: String = "",//中奖金额
    @SerializedName("award_multiple")
    val multiple: String = "",//中奖倍数
    @SerializedName("multiple_img")
    val multipleImg: String = ""//中奖倍数图标
)
