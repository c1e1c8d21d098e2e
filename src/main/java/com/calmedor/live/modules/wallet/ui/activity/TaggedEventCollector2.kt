/*
 * Reads events from the channel iterator and hands Placeholder events whose tag passes the filter
 * to block, one at a time in arrival order. invoke returns only when the iterator has no next
 * event, and a slow block delays every later event.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.event2.Placeholder
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedEventCollector2(
    private val tags: Array<out String>,
    private val block: suspend (CoroutineScope, Placeholder) -> Unit,
) {
    // Passes each matching event on; an empty tag list accepts every tag.
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val taggedEvent = iterator.next()
            val event = taggedEvent.event
            if (event is Placeholder) {
                if (tags.isEmpty() || tags.contains(taggedEvent.tag)) {
                    block.invoke(coroutineScope, event)
                }
            }
        }
    }
}
