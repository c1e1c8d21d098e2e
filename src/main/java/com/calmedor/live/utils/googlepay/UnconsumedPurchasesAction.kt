/*
 * Passes the poller's list of unconsumed purchases to its OrderProcessor and suspends until that
 * processing call returns.
 */
package com.calmedor.live.utils.googlepay

import com.android.billingclient.api.Purchase

/**
 * 处理未消化购买
 */
class UnconsumedPurchasesAction(
    private val poller: PurchasePoller,
    private val unconsumedPurchases: List<Purchase>
) {
    suspend operator fun invoke() {
        poller.orderProcessor.processUnconsumedPurchases(unconsumedPurchases)
    }
}
