package app.signaling.model

import com.google.gson.annotations.SerializedName

/**
 *@Description 礼物
 */
data class SignalingGiftModel(
    /** 礼物图标 url */
    @SerializedName("static_img")
    var icon: String = "",
    /** 数量 */
    @SerializedName("send_one_num")
    var count: Int = 0,
)
