package com.calmedor.live.modules.wallet.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.event2.OpenOrderDetailsEvent
import com.drake.channel.eventIterator

// Passes each order-details event to [block] when its tag is in [tags], or every one when [tags] is empty.
suspend fun CoroutineScope.collectTagFilteredEvents(
    tags: Array<out String> = emptyArray(),
    block: suspend CoroutineScope.(OpenOrderDetailsEvent) -> Unit
) {
    // Runs until the iterator is exhausted.
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        val event = msg.event
        // Messages of any other event type are skipped whatever their tag.
        if (event is OpenOrderDetailsEvent) {
            if (tags.isEmpty() || msg.tag in tags) block(event)
        }
    }
}
