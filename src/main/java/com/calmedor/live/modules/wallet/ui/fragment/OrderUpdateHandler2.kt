/*
 * Passes the event's order to the record fragment's updateOrder only while that fragment's type is
 * TRANSFER or WITHDRAWAL; other types ignore the event.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import event.ChannelEventPayload
import kotlinx.coroutines.CoroutineScope

internal class OrderUpdateHandler2(
    private val fragment: WalletRecordFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope, event: ChannelEventPayload) {
        val type = fragment.type
        if (type == "TRANSFER" || type == "WITHDRAWAL")
            fragment.updateOrder(event.order)
    }
}
