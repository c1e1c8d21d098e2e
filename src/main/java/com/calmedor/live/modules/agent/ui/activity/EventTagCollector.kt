/*
 * Reads events from the shared event channel until its iterator ends. For each AgentEvent whose
 * tag is listed, it runs the handler with the given scope, and it skips events of other types.
 */
package com.calmedor.live.modules.agent.ui.activity

import agentevent.AgentEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class EventTagCollector(
    private vararg val tags: String,
    private val block: suspend (scope: CoroutineScope, event: AgentEvent) -> Unit,
) {

    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelEvent = iterator.next()
            val event = channelEvent.event
            // An empty tag list accepts events with any tag
            if (event is AgentEvent) {
                if (tags.isNullOrEmpty() || tags.contains(channelEvent.tag)) {
                    // The handler runs inline, so a slow handler holds back every later event.
                    block(scope, event)
                }
            }
        }
    }
}
