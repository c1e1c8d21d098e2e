/*
 * Builds a VerifiedOrderRecord from the order id, the purchase's token, the product, the user and
 * the time, then stores it through verifiedOrderDao; no duplicate check happens here.
 */
package com.calmedor.live.utils.googlepay

import com.android.billingclient.api.Purchase
import com.calmedor.live.utils.googlepay.VerifiedOrderRecord

/**
 * 插入已验证订单
 */
class InsertVerifiedOrderAction(
    private val orderId: String,
    private val purchase: Purchase,
    private val productId: String,
    private val userId: String,
    private val currentTime: Long,
    private val orderProcessor: OrderProcessor
) {
    suspend operator fun invoke() {
        val orderRecord = VerifiedOrderRecord(
            orderId = orderId,
            purchaseToken = purchase.purchaseToken,
            productId = productId,
            userId = userId,
            timestamp = currentTime
        )
        orderProcessor.verifiedOrderDao.insert(orderRecord)
    }
}
