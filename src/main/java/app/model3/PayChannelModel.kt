package app.model3

import app.annotations.JsonKey

/**
 * 支付通道
 */
data class PayChannelModel(
    @field:JsonKey("pay_type") var type: Int = 0,
    @field:JsonKey("icon")     var icon: String = "",
    @field:JsonKey("name")     var name: String = "",
    @field:JsonKey("display")  var display: Int = 0
)
