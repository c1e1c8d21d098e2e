/*
 * Reads channel events in a loop and forwards each MessageEvent2 whose tag passes the filter to
 * the block, together with the given scope. Collection runs until the event iterator has no next
 * element.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class RoomEventCollector(
    private val tags: Array<out String?>, private val block: suspend (CoroutineScope, Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) = collect(scope)

    // Passes each matching event on; an empty tag list accepts every tag.
    suspend fun collect(scope: CoroutineScope) {

        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            var event = message.event
            // Other event types are skipped whatever their tag.
            if (event is app.event.MessageEvent2) {
                // Because tags may hold null, a null entry matches events sent without a tag.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    block.invoke(scope, event)
                }
            }
        }

    }


}
