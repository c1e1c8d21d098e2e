package com.calmedor.live.common.dialog

import coinevent.CoinUpdateEvent
import com.drake.channel.ChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Reads the channel's messages and hands each [CoinUpdateEvent] to [block] when its tag is one of
 * [tags], or for any tag when [tags] is empty.
 */
class TaggedEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(CoinUpdateEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as ChannelEvent
            // Messages carrying any other event type are skipped and never reach block.
            if (next.event is CoinUpdateEvent) {
                if (tags.isEmpty() || tags.contains(next.tag)) {
                    // block runs inside this loop, so the next message waits until it returns.
                    block(scope, next.event as CoinUpdateEvent)
                }
            }
        }
    }
}
