/*
 * Passes the order carried by each channel event payload to the withdraw log fragment's
 * updateOrder.
 */
package com.calmedor.live.modules.agent.ui.fragment

import event.ChannelEventPayload

class OrderUpdateHandler(
    private val fragment: AgentWithdrawLogFragment,
) {
    suspend fun handle(event: ChannelEventPayload) {
        fragment.updateOrder(event.order)
    }
}
