package com.calmedor.live.modules.main.ui.activity

import app.event.RoomEntryInfo
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes on every RoomEntryInfo event whose tag is listed, or all of them when no tags are given.
internal suspend fun CoroutineScope.collectRoomEntryEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(RoomEntryInfo) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val event = iterator.next()
        if (event.event is RoomEntryInfo) {
            // An empty tag array means no filtering; otherwise the event's tag must equal one
            // listed entry.
            if (tags.isEmpty() || event.tag in tags) {
                block(event.event as RoomEntryInfo)
            }
        }
    }
}
