/*
 * Reads channel events in a loop and passes each EmptyHolder event to the block when the tag list
 * is empty or contains the event's tag.
 */
package com.calmedor.live.modules.main.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.event3.EmptyHolder
import com.drake.channel.eventIterator

class TaggedSystemEventCollector(private val tags: Array<out String?>, private val block: suspend CoroutineScope.(Any?) -> Unit) {
    suspend fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        // The loop ends only when the iterator reports no more events, so the calling coroutine
        // stays suspended here until then.
        while (iterator.hasNext()) {
            val message = iterator.next()
            if (message.event is EmptyHolder && (tags.isEmpty() || tags.contains(message.tag))) block(message.event)
        }
    }
}
