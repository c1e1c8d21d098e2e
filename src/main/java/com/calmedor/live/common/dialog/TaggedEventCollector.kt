package com.calmedor.live.common.dialog

import coinevent.CoinUpdateEvent
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the channel's messages and hands each [CoinUpdateEvent] to [block] when its tag is one of
 * [tags], or for any tag when [tags] is empty.
 */
class TaggedEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(CoinUpdateEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val next = iterator.next() as H_2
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
