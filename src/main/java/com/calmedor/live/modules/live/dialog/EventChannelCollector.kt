/*
 * Drains the channel iterator, handing each Utils payload with a matching tag to block with the
 * given scope.
 */
package com.calmedor.live.modules.live.dialog

import kotlinx.coroutines.CoroutineScope
import app.live.event.Utils
import com.drake.channel.eventIterator

class EventChannelCollector(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, Utils) -> Unit
) {
    suspend fun collect(parentScope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelEvent = iterator.next()
            val data = channelEvent.event
            // Other payload types are skipped; block runs inline, delaying the next event until it
            // returns.
            if (data is Utils) {
                // An empty tag list accepts events with any tag
                if (tags.isEmpty() || tags.contains(channelEvent.tag)) block(parentScope, data)
            }
        }
    }
}
