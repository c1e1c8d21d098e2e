/*
 * Wraps one purchase and forwards it to OrderProcessor.onVerificationSuccess, suspending until
 * that handler finishes.
 */
package com.calmedor.live.utils.googlepay

import com.android.billingclient.api.Purchase

/**
 * 验证成功处理函数
 */
class VerificationSuccessAction(
    private val orderProcessor: OrderProcessor,
    private val purchase: Purchase
) {
    suspend operator fun invoke() {
        orderProcessor.onVerificationSuccess(purchase)
    }
}
