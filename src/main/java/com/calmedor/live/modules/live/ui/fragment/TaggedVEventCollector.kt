/*
 * Runs the action for each Holder event from the channel iterator, in arrival order, filtered by
 * tag.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.Holder
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

public suspend fun CoroutineScope.TaggedVEventCollector(
    tags: Array<String>,
    action: suspend CoroutineScope.(Holder) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        if (event is Holder) {
            // With tags empty every Holder passes; with tags ["a"], a message tagged "b" is
            // skipped.
            if (tags.isEmpty() || tags.contains(message.tag)) {
                action.invoke(this, event)
            }
        }
    }
}
