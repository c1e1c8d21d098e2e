/*
 * Opens the abandon-payment dialog for the order id carried by the event.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents.OrderModel

internal suspend fun TokenMerchantActivity.orderAbandonHandler(event: OrderModel) {
    openAbandonPaymentDialog(event.orderId)
}
