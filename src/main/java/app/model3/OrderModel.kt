package app.model3

import app.annotations.JsonKey

/**
 * Both fields default to empty strings when not supplied.
 */
data class OrderModel(
    @field:JsonKey("order_no") var orderNo: String = "",
    @field:JsonKey("pay_url") var payUrl: String = ""
)
