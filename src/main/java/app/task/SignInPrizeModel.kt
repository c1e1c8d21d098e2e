/*
 * Sign-in reward that adds days and sign status to RewardItem; data-class equality and copy cover
 * only these two fields.
 */
package app.task

data class SignInPrizeModel(
    var days: Int = 0,
    var sign: Int = 0,//签到状态
) : RewardItem()
