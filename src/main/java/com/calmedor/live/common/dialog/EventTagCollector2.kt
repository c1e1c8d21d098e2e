package com.calmedor.live.common.dialog

import kotlinx.coroutines.CoroutineScope
import app.event3.UpdateRocketEvent
import com.drake.channel.eventIterator

/**
 * Reads the channel's messages and hands each [UpdateRocketEvent] to [block] when its tag is one of
 * [tags], or for any tag when [tags] is empty.
 */
class EventTagCollector2(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(UpdateRocketEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.event is UpdateRocketEvent) {
                if (tags.isEmpty() || tags.contains(next.tag)) {
                    block(scope, next.event as UpdateRocketEvent)
                }
            }
        }
    }
}
