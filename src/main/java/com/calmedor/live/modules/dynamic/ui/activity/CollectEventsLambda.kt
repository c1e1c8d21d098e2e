/*
 * Walks the channel's event iterator for as long as it has messages, and hands each CollectEvent
 * whose tag passes the filter to block together with the scope; all other events are skipped.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import events.CollectEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class CollectEventsLambda(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, CollectEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            when (val event = message.event) {
                is CollectEvent -> {
                    // An empty tags array means no filtering, so every CollectEvent reaches block.
                    if (tags.isEmpty() || tags.contains(message.tag)) {
                        block(scope, event)
                    }
                }
                else -> {
                }
            }
        }
    }
}
