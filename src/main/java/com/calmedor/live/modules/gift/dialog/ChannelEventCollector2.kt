/*
 * Suspends while it reads events from the channel iterator, and runs the block on each BusEvent
 * whose tag is accepted, one at a time and in arrival order.
 */
package com.calmedor.live.modules.gift.dialog

import app.dependency.BusEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectEvents(vararg tags: String, block: suspend CoroutineScope.(event: BusEvent) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // Messages whose payload is not a BusEvent are skipped without calling the block.
        val event = message.event
        // An empty tag list accepts every tag
        if (event is BusEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(event)
        }
    }
}
