package com.calmedor.live.modules.room.ui.fragment

import event4.RoomMusicDeleteEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Reads the channel events one by one and hands every [RoomMusicDeleteEvent] to [block]
 * when its tag is accepted. An empty [tags] array accepts every tag.
 */
internal suspend inline fun CoroutineScope.collectRoomMusicDeleteEvents(
    tags: Array<out String?>,
    crossinline block: suspend (CoroutineScope, RoomMusicDeleteEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // Other event types are skipped. A non-empty tags array lets an event through only when
        // its message tag equals one of the entries.
        if (event is RoomMusicDeleteEvent &&
            (tags.isEmpty() || message.tag in tags)
        ) {
            block(this, event)
        }
    }
}
