/*
 * Iterates the event channel and passes each MessageEvent2 with a matching tag to the block,
 * awaiting it before it reads the next event.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.MessageEvent2
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.ACT(
    vararg tags: String,
    block: suspend CoroutineScope.(event: MessageEvent2) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        if (channelEvent.event is MessageEvent2) {
            // Passing no tags accepts every MessageEvent2 and its tag.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(channelEvent.event as MessageEvent2)
            }
        }
    }
}
