package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.ChannelEvent
import event.AppEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Calls block in arrival order for each matching AppEvent; other event types are skipped.
 */
class EventChannelCollector2(
    val tags: Array<out String>,
    val block: suspend CoroutineScope.(AppEvent) -> Unit
) {
    suspend fun CoroutineScope.collect() {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if an element isn't a ChannelEvent.
            val message = iterator.next() as ChannelEvent<*>
            val event = message.event
            // Only events of the expected type and, if tags are given, with a matching tag
            if (event is AppEvent && (tags.isEmpty() || tags.contains(message.tag))) {
                block(event)
            }
        }
    }
}
