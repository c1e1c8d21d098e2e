package com.calmedor.live.modules.anchor.ui.fragment

import app.events2.AdminRemoveEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes each AdminRemoveEvent to [block] when its tag matches one of [tags], or always when [tags] is empty
internal suspend fun CoroutineScope.collectTagEvents(tags: Array<String>, block: suspend CoroutineScope.(AdminRemoveEvent) -> Unit) {
    val iterator = eventIterator()
    // Entries are handled one at a time in iteration order, awaiting block before the next.
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val event = bus.event
        // Other event types are skipped; an empty tags array accepts every tag.
        if (event is AdminRemoveEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(event)
        }
    }
}
