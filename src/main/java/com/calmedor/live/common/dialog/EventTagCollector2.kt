package com.calmedor.live.common.dialog

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import kotlinx.coroutines.CoroutineScope
import app.event3.UpdateRocketEvent

/**
 * Reads the channel's messages and hands each [UpdateRocketEvent] to [block] when its tag is one of
 * [tags], or for any tag when [tags] is empty.
 */
class EventTagCollector2(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(UpdateRocketEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val next = iterator.next() as H_2
            if (next.event is UpdateRocketEvent) {
                if (tags.isEmpty() || tags.contains(next.tag)) {
                    block(scope, next.event as UpdateRocketEvent)
                }
            }
        }
    }
}
