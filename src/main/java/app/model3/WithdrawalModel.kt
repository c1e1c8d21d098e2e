package app.model3

import app.annotations.JsonKey

/**
 * orderId stays empty when withdrawal_order_id is absent from the JSON.
 */
data class WithdrawalModel(
    @field:JsonKey("withdrawal_order_id") var orderId: String = ""
)
