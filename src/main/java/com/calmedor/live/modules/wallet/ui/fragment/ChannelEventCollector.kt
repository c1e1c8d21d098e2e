package com.calmedor.live.modules.wallet.ui.fragment

import com.chuckerteam.chucker.internal.support.JM
import com.drake.channel.H_2
import event.WalletEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Receives every [WalletEvent] from the event channel until it is closed and hands it to [block]
 * when [tags] is empty or contains the event's tag.
 */
suspend fun CoroutineScope.collectChannelEvents(
    tags: Array<out String>,
    block: suspend CoroutineScope.(WalletEvent) -> Unit
) {
    val iterator = JM()
    while (iterator.hasNext()) {
        val bus = iterator.next() as H_2
        if (bus.event is WalletEvent) {
            // An empty tags array accepts every event.
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                // Each event is handled before the next is fetched, so a slow block delays later
                // ones.
                block(this, bus.event as WalletEvent)
            }
        }
    }
}
