/*
 * Reads events in a loop and runs the block for each AgentInfoEvent whose tag is among the given
 * tags; other event types are ignored.
 */
package com.calmedor.live.modules.agent.ui.activity

import events.AgentInfoEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

private suspend fun CoroutineScope.collectTaggedEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(AgentInfoEvent) -> Unit,
) {
    val iterator = eventIterator()
    taggedEventFlow@ while (iterator.hasNext()) {
        val it = iterator.next()
        when (val event = it.event) {
            is AgentInfoEvent -> {
                // An empty tag list accepts every event
                if (tags.isNotEmpty()) {
                    // A tag mismatch only skips this event; the loop goes on to the next one.
                    if (it.tag !in tags) continue@taggedEventFlow
                }
                block.invoke(this, event)
            }
        }
    }
}
