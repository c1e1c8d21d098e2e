/*
 * Reads the channel's event stream and runs the block for each AgentLogEvent whose tag matches; an
 * empty tags array accepts every tag.
 */
package com.calmedor.live.modules.agent.ui.fragment

import event.AgentLogEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedEventCollector(
    private val tags: Array<out String?>,
    private val block: suspend CoroutineScope.(AgentLogEvent) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        // Iterator over the event channel subscription
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            // A null message tag matches only when tags itself contains null.
            if (event is AgentLogEvent && (tags.isEmpty() || message.tag in tags)) {
                block.invoke(scope, event)
            }
        }
    }
}
