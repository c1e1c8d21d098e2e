/*
 * Open reward base that Gson fills, mapping reward_type, num and img onto type, count and img.
 */
package app.task

import com.google.gson.annotations.SerializedName

open class RewardItem(
    @SerializedName("reward_type") var type: Int = 0,//奖励类型
    @SerializedName("num") var count: String = "",//数量
    @SerializedName("img") var img: String = "",//奖励图片
)
