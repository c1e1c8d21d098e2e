package com.calmedor.live.modules.live.dialog

import kotlinx.coroutines.CoroutineScope
import liveevents.ChannelEvent
import com.drake.channel.eventIterator

/**
 * Runs [block] for every [ChannelEvent] on the event channel whose tag is one of [tags],
 * or for every such event when no tags are given.
 */
suspend fun CoroutineScope.collectChannelEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(ChannelEvent) -> Unit
) {
    val iterator = eventIterator()
    // Each block call runs to completion before the next event is taken.
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val event = bus.event
        // Events that are not ChannelEvent are always skipped; with no tags, every ChannelEvent
        // matches.
        if (event is ChannelEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(event)
        }
    }
}
