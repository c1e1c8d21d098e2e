/*
 * Loops over the event channel and hands each UpdateRedPacketStatusEvent with a matching tag to
 * the block, together with the given scope.
 */
package com.calmedor.live.modules.live.dialog

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.UpdateRedPacketStatusEvent
import com.drake.channel.eventIterator

class TaggedEventCollector(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, Any) -> Unit,
) {
    suspend fun collectFlow(scope: CoroutineScope) {
        // subscription to the event channel
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val unwrapped = event.event
            if (unwrapped !is UpdateRedPacketStatusEvent) continue
            // An empty tags array accepts every tag. Otherwise the event's tag must equal one of
            // the entries.
            if (!(tags.isEmpty() || event.tag in tags)) continue
            block(scope, unwrapped)
        }
    }
}
