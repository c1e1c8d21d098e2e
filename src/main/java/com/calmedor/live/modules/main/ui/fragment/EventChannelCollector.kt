/*
 * Drains the event iterator in arrival order and passes each MessageEvent2 payload whose tag
 * passes the filter to the suspend callback.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.MessageEvent2
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectEvents(
    channelTags: Array<String>,
    block: suspend CoroutineScope.(Any) -> Unit
) {
    val rawEvents = eventIterator()
    while (rawEvents.hasNext()) {
        val event = rawEvents.next()
        // An empty tag array accepts any tag; other event types are skipped.
        if (event.event is MessageEvent2 && (channelTags.isEmpty() || channelTags.contains(event.tag))) {
            block.invoke(this@collectEvents, event.event)
        }
    }
}
