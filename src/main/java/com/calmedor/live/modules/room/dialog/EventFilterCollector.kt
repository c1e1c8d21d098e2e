/*
 * Drains the channel event iterator and passes each event that is a Placeholder to block, but only
 * when tags is empty or contains the bus tag.
 */
package com.calmedor.live.modules.room.dialog

import kotlinx.coroutines.CoroutineScope
import app.event2.Placeholder
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(event: Any) -> Unit) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val bus = iterator.next()
            val event = bus.event
            if (event is Placeholder) {
                if (tags.isEmpty() || tags.contains(bus.tag)) block(event)
            }
        }
    }
