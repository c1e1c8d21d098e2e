/*
 * Reports whether an order id is already recorded as verified by asking the processor's
 * verifiedOrderDao.
 */
package com.calmedor.live.utils.googlepay

/**
 * 检查订单是否已验证
 */
class IsOrderVerifiedAction(
    private val orderProcessor: OrderProcessor,
    private val orderId: String
) {
    suspend operator fun invoke(): Boolean {
        return orderProcessor.verifiedOrderDao.isOrderVerified(orderId)
    }
}
