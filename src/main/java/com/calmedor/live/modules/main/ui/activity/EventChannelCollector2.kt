/*
 * Reads the event channel in a loop and hands each relation-apply event whose tag is listed, or
 * any tag when the list is empty, to the callback in order.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.C2CRelationApplyEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class EventChannelCollector2(
    private val tags: Array<out String>,
    private val block: suspend (scope: CoroutineScope, data: Any) -> Unit
) {

    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val msg = iterator.next()
            if (msg.event is C2CRelationApplyEvent) {
                // For example, tags ["a"] passes tag "a" and drops "b".
                if (tags.isEmpty() || tags.contains(msg.tag)) {
                    block(scope, msg.event)
                }
            }
        }
    }
}
