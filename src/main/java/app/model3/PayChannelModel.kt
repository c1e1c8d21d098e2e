package app.model3

import com.google.gson.annotations.SerializedName

/**
 * 支付通道
 */
data class PayChannelModel(
    @field:SerializedName("pay_type") var type: Int = 0,
    @field:SerializedName("icon")     var icon: String = "",
    @field:SerializedName("name")     var name: String = "",
    @field:SerializedName("display")  var display: Int = 0
)
