/*
 * Describes one show entry. It adds an image, a heat value and open and expire times to the fields
 * it inherits from RoomJumpInfo.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.chat.model2.RoomJumpInfo

data class ShowModel(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("img")
    var img: String = "",
    @SerializedName("heat_num")
    var hot: Long = 0L, //热度值
    @SerializedName("open_time")
    var openTime: Long = 0L, //开始时间
    @SerializedName("expire_time")
    var expireTime: Long = 0L, //结束时间
    var timeRange: String = "", //时间区间
) : RoomJumpInfo()
