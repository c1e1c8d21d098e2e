/*
 * Pulls messages from the channel iterator until it reports no more and hands each LiveEvent to
 * block with the caller's scope. Other event types are skipped.
 */
package com.calmedor.live.modules.live.ui.fragment

import channelevents.LiveEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class EventChannelCollector(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, LiveEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelMessage = iterator.next()
            val messageEvent = channelMessage.event
            if (messageEvent is LiveEvent) {
                // An empty tag array accepts every tag. Block runs inline, so a slow handler
                // delays the next message.
                if (tags.isEmpty() || tags.contains(channelMessage.tag)) {
                    block(coroutineScope, messageEvent)
                }
            }
        }
    }
}
