/*
 * Drains an event iterator and hands each MemberEvent whose tag passes the filter to the suspend
 * block, run in the caller's scope.
 */
package com.calmedor.live.modules.guild.ui.activity

import event.MemberEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class EventCollectorLambda(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(MemberEvent) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            // An empty tag array accepts any tag; otherwise the tag must be listed, e.g. tags
            // ["a"] drops a message tagged "b".
            if (message.event is MemberEvent && (tags.isEmpty() || tags.contains(message.tag))) {
                block(scope, message.event as MemberEvent)
            }
        }
    }
}
