/*
 * Carries one withdrawal order ID, read from the "withdrawal_order_id" key.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class WithdrawalModel(
    @field:SerializedName("withdrawal_order_id") var orderId: String = ""
)
