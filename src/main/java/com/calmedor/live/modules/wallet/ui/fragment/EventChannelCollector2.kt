package com.calmedor.live.modules.wallet.ui.fragment

import event.ChannelEventPayload
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

object EventChannelCollector2 {
    /**
     * Passes every received payload event to [block] whose tag is listed in [tags],
     * or every payload event when [tags] is empty.
     */
    suspend fun collect(
        scope: CoroutineScope,
        tags: Array<out String>,
        block: suspend CoroutineScope.(Any) -> Unit,
    ) {
        val iterator = eventIterator()
        // Returns once the iterator reports no more events.
        while (iterator.hasNext()) {
            val bus = iterator.next()
            val event = bus.event
            // Only ChannelEventPayload events pass, and only on an exact tag match; other event
            // types are skipped even when their tag matches.
            if (event is ChannelEventPayload && (tags.isEmpty() || tags.contains(bus.tag))) {
                block(scope, event)
            }
        }
    }
}
