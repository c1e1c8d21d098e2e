package com.calmedor.live.modules.agent.ui.activity

import agentevent.AgentEvent
import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope

internal class EventTagCollector(
    private vararg val tags: String,
    private val block: suspend (scope: CoroutineScope, event: AgentEvent) -> Unit,
) {

    suspend fun collect(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val channelEvent = iterator.next()
            val event = channelEvent.event
            // An empty tag list accepts events with any tag
            if (event is AgentEvent) {
                if (tags.isNullOrEmpty() || tags.contains(channelEvent.tag)) {
                    // Handlers run inline in the loop, so a slow block delays later events;
                    // non-AgentEvent payloads are dropped.
                    block(scope, event)
                }
            }
        }
    }
}
