package com.calmedor.live.modules.live.dialog

import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope
import app.live.event.UpdateRedPacketStatusEvent

class TaggedEventCollector(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, Any) -> Unit,
) {
    suspend fun collectFlow(scope: CoroutineScope) {
        // subscription to the event channel
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val unwrapped = event.event
            // Only UpdateRedPacketStatusEvent reaches block; other event types are skipped.
            if (unwrapped !is UpdateRedPacketStatusEvent) continue
            // An empty tags array accepts events with any tag.
            if (!(tags.isEmpty() || event.tag in tags)) continue
            block(scope, unwrapped)
        }
    }
}
