/*
 * Carries an order id that Gson reads from and writes to JSON under the key "id".
 */
package app.event2

import com.google.gson.annotations.SerializedName

data class OpenOrderDetailsEvent(
    @field:SerializedName("id")
    var orderId: String = ""
)
