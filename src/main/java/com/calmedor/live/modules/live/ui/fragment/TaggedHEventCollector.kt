/*
 * Consumes channel events until the iterator ends, running the action for each
 * CalcMicLocationEvent whose tag matches.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.CalcMicLocationEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

public suspend fun CoroutineScope.TaggedHEventCollector(
    tags: Array<String>,
    action: suspend CoroutineScope.(CalcMicLocationEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        if (event is CalcMicLocationEvent) {
            // An empty tags array accepts every tag; otherwise the message tag must equal one of
            // the entries.
            if (tags.isEmpty() || tags.contains(message.tag)) {
                // The action runs inside the loop, so the next event waits until it returns.
                action.invoke(this, event)
            }
        }
    }
}
