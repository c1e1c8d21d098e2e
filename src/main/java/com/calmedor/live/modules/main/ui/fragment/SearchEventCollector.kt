/*
 * Suspends while reading the event channel and passes each ChatEvents.SearchEvent whose tag is
 * among the given tags to block, skipping events of any other type.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

inline suspend fun CoroutineScope.SearchEventCollector(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(Any) -> Unit
) {
    val iterator = eventIterator()
    // The call returns only when the iterator reports no further events.
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val event = bus.event
        if (event is ChatEvents.SearchEvent) {
            // An empty tag list accepts every tag
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block(event)
            }
        }
    }
}
