package com.calmedor.live.modules.agent.ui.fragment

import agentevents.AgentLogEvent
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import kotlinx.coroutines.CoroutineScope

class TaggedEventCollector(
    private val tags: Array<out String?>,
    private val block: suspend CoroutineScope.(AgentLogEvent) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        // Iterator over the event channel subscription
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val message = iterator.next() as H_2<*>
            val event = message.event
            // Only AgentLogEvent messages pass. An empty tags array accepts any tag; otherwise the
            // message tag must be listed.
            if (event is AgentLogEvent && (tags.isEmpty() || message.tag in tags)) {
                block.invoke(scope, event)
            }
        }
    }
}
