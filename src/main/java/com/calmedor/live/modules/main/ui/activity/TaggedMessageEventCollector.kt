/*
 * Reads channel events in a loop and passes each ChatGroupInfoChangeEvent to the block when the
 * tag list is empty or contains the event's tag.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.ChatGroupInfoChangeEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedMessageEventCollector(private val tags: Array<out String?>, private val block: suspend CoroutineScope.(Any?) -> Unit) {
    suspend fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            // A null tag matches only if the tags array itself holds null; other event types are
            // skipped silently.
            if (message.event is ChatGroupInfoChangeEvent && (tags.isEmpty() || tags.contains(message.tag))) block(message.event)
        }
    }
}
