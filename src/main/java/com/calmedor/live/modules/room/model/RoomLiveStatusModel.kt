package com.calmedor.live.modules.room.model

import com.google.gson.annotations.SerializedName

/**
 * Desc:直播中的实时数据 (/room/live_data_real_time); field names as in LiveLastStatusModel
 */
data class RoomLiveStatusModel(
    @SerializedName("total_amount") var totalAmount: Long = 0,
    @SerializedName("gift_user_count") var giftUserCount: Int = 0,
    @SerializedName("inc_fans_count") var incFansCount: Int = 0,
    @SerializedName("visitor_count") var visitorCount: Int = 0,
    @SerializedName("gifts_amount") var roomFlow: Long = 0,
    @SerializedName("total_up_time") var liveDuration: String = ""
)
