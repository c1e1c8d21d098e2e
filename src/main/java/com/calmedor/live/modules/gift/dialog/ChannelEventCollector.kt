/*
 * Reads messages from an event iterator and passes each ChannelEvent whose tag passes the filter
 * to the block; other event types are skipped.
 */
package com.calmedor.live.modules.gift.dialog

import event.ChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class ChannelEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {
    suspend fun CoroutineScope.collect() {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is ChannelEvent) {
                // An empty tag list accepts every message
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    // The loop waits for block to finish before reading the next message.
                    block(event)
                }
            }
        }
    }
}
