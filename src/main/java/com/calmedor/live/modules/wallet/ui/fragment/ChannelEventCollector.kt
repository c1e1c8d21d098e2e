package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.channel.ChannelEvent
import event.WalletEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Receives every [WalletEvent] from the event channel until it is closed and hands it to [block]
 * when [tags] is empty or contains the event's tag.
 */
suspend fun CoroutineScope.collectChannelEvents(
    tags: Array<out String>,
    block: suspend CoroutineScope.(WalletEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next() as ChannelEvent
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
