/*
 * Reads events from the channel iterator until it has no more, passing each RoomRankSelfEvent
 * whose tag is accepted to the block together with the given scope.
 */
package com.calmedor.live.modules.room.dialog

import event4.RoomRankSelfEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class ChannelEventFilterCollector(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var msg = eventIterator()
        while (true) {
            if (!msg.hasNext()) return
            val m = msg.next()
            // Only events of this type are passed on, optionally filtered by tag
            if (m.event is RoomRankSelfEvent) {
                // An empty tags array accepts any tag; otherwise the tag must match exactly.
                if (tags.isEmpty() || tags.contains(m.tag)) block(scope, m.event)
            }
        }
    }
}
