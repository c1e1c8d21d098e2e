package com.calmedor.live.modules.main.ui.activity

import app.event.RoomEntryInfo
import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope

// Passes on every RoomEntryInfo event whose tag is listed, or all of them when no tags are given.
internal suspend fun CoroutineScope.collectRoomEntryEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(RoomEntryInfo) -> Unit
) {
    val iterator = D_2.JM()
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
