/*
 * Builds a flat map of the optional product, order and purchase-token fields plus a message,
 * merges the caller's params over it, and posts it as a GOOGLE_PAY GlobalLogEvent.
 */
package com.calmedor.live.utils.googlepay

import com.drake.channel.sendEvent
import app.event.GlobalLogEvent

/**
 * 日志记录函数
 */
class GooglePayLogger {
    fun log(
        productId: String? = null,
        orderId: String? = null,
        purchaseToken: String? = null,
        message: String,
        params: Map<String, Any?> = emptyMap()
    ) {
        // Map addition lets a params key such as message override the base entry, and absent IDs
        // remain as null values.
        val logData = mapOf(
            "product_id" to productId,
            "order_id" to orderId,
            "purchase_token" to purchaseToken,
            "message" to message
        ) + params

        sendEvent(
            GlobalLogEvent("GOOGLE_PAY", logData)
        )
    }

    fun log(message: String, data: Map<String, Any?> = emptyMap()) = log(null, null, null, message, data)
}
