/*
 * Reads the channel event stream and runs the block for each RoomMusicPauseEvent whose tag is
 * accepted, suspending until the iterator has no more events.
 */
package com.calmedor.live.modules.room.dialog

import event4.RoomMusicPauseEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class TaggedEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Any?) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            if (message.event is RoomMusicPauseEvent) {
                // An empty tags array accepts any tag; otherwise the event's tag must equal one of
                // the given tags.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    scope.block(message.event)
                }
            }
        }
    }
}
