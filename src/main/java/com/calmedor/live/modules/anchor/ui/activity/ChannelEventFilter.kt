/*
 * Reads events from a channel iterator and hands each CreateVideoEvent whose tag is in the
 * configured tag list to a suspending block, together with the caller's scope.
 */
package com.calmedor.live.modules.anchor.ui.activity

import app.events2.CreateVideoEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class ChannelEventFilter(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, CreateVideoEvent?) -> Unit
) {
    suspend fun filter(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val requestEvent = iterator.next()
            // Events of other types are skipped, and because the block suspends, each matching
            // event is fully handled before the next one is taken.
            if (requestEvent.event is CreateVideoEvent) {
                // An empty tag list accepts events with any tag
                if (tags.isEmpty() || tags.contains(requestEvent.tag)) {
                    block.invoke(scope, requestEvent.event as? CreateVideoEvent)
                }
            }
        }
    }
}
