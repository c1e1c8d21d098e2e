package com.calmedor.live.modules.room.dialog

import event4.RoomMusicDeleteEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes each channel event of this type whose tag matches (or any tag when tags is empty) to onEach.
suspend fun CoroutineScope.EventFilterCollector2(
    tags: Array<String>,
    onEach: suspend CoroutineScope.(RoomMusicDeleteEvent) -> Unit
) {
    val iterator = eventIterator()
    // Each event is handled in order, and onEach finishes before the next item is read. The loop
    // ends once hasNext returns false.
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val event = bus.event
        if (event is RoomMusicDeleteEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
            onEach(event)
        }
    }
}
