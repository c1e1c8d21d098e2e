/*
 * Reads events from the channel event iterator and runs the block for each room creation event
 * whose tag is accepted.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.CreateRoomEvent as RoomCreateEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {

    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val bus = iterator.next()
            val event = bus.event
            if (event is RoomCreateEvent
                && (tags.isEmpty() || tags.contains(bus.tag))
            ) {
                // The block is suspend and runs in the caller's scope, so the loop waits for it to
                // finish before reading the next event.
                scope.block(event)
            }
        }
    }

}
