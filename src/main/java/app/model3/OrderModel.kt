/*
 * Pairs an order number with a payment URL, both mapped from snake_case JSON keys.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class OrderModel(
    @field:SerializedName("order_no") var orderNo: String = "",
    @field:SerializedName("pay_url") var payUrl: String = ""
)
