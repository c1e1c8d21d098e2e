/*
 * Handles OpenOrderDetailsEvent by opening the withdrawal screen's order details dialog for the
 * event's orderId.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.event2.OpenOrderDetailsEvent
import kotlinx.coroutines.CoroutineScope

class WithdrawalOrderLambda(private val activity: WithdrawalActivity) {
    operator fun invoke(coroutineScope: CoroutineScope, event: OpenOrderDetailsEvent) {
        activity.openOrderDetailsDialog(event.orderId)
    }
}
