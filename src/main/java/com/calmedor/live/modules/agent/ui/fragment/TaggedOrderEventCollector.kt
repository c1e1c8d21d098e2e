/*
 * Reads the channel's events until the iterator ends and calls the block with each
 * ChannelEventPayload whose tag is listed, or with every payload when tags is empty.
 */
package com.calmedor.live.modules.agent.ui.fragment

import event.ChannelEventPayload
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedOrderEventCollector(
    private val tags: Array<out String?>,
    private val block: suspend CoroutineScope.(ChannelEventPayload) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        // Iterator over the event channel subscription
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is ChannelEventPayload && (tags.isEmpty() || message.tag in tags)) {
                // The block runs inline, so the next event waits until it returns.
                block.invoke(scope, event)
            }
        }
    }
}
