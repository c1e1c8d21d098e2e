package com.calmedor.live.modules.main.dialog

import app.event.ChatEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/** Passes each channel [ChatEvent] whose tag is in [tags] (any tag when empty) to [block]. */
suspend inline fun CoroutineScope.collectChannelEvents(
    vararg tags: String,
    crossinline block: suspend (CoroutineScope, ChatEvent) -> Unit
) {
    val iterator = eventIterator()
    // Returns only once the iterator reports no more messages.
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // Non-ChatEvent messages are skipped, and the block receives this scope.
        if (event is ChatEvent && (tags.isEmpty() || tags.contains(message.tag))) block(this, event)
    }
}
