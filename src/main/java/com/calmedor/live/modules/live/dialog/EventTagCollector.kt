package com.calmedor.live.modules.live.dialog

import events.EventSource
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

object EventTagCollector {
    /**
     * Forwards every received [EventSource] event whose tag is in [tags]
     * (or any tag when [tags] is empty) to [block].
     */
    suspend fun CoroutineScope.collectEventTags(tags: Array<out String>, block: suspend (CoroutineScope, Any) -> Unit) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            // Events that are not an EventSource are skipped before the tag check, so a matching
            // tag alone never reaches block.
            if (event !is EventSource) continue
            if (tags.isEmpty() || tags.contains(message.tag)) {
                block(this, event)
            }
        }
    }
}
