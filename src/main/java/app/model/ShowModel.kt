package app.model

import app.annotations.JsonAnnotations
import app.chat.model2.RoomJumpInfo

/**
 * timeRange alone has no JSON name alias; the other fields map to server keys such as heat_num.
 */
data class ShowModel(
    @JsonAnnotations.NameAlias("id")
    var id: Long = 0L,
    @JsonAnnotations.NameAlias("img")
    var img: String = "",
    @JsonAnnotations.NameAlias("heat_num")
    var hot: Long = 0L, //热度值
    @JsonAnnotations.NameAlias("open_time")
    var openTime: Long = 0L, //开始时间
    @JsonAnnotations.NameAlias("expire_time")
    var expireTime: Long = 0L, //结束时间
    var timeRange: String = "", //时间区间
) : RoomJumpInfo()
