/*
 * Runs block for each BaseChannelEvent from the channel's event iterator, keeping only events
 * whose tag matches, until the iterator stops yielding.
 */
package com.calmedor.live.modules.gift.dialog

import app.dependency.BaseChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.eventChannelCollector(
    tags: Array<String>,
    block: suspend CoroutineScope.(BaseChannelEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        // An empty tags array accepts events with any tag.
        if (bus.event is BaseChannelEvent && (tags.isEmpty() || bus.tag in tags)) {
            block(bus.event as BaseChannelEvent)
        }
    }
}
