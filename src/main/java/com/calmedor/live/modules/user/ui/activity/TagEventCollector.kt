/*
 * Reads channel events in a loop for as long as the iterator yields them. Each UserFollowEvent is
 * passed to block when tags is empty or contains the event's tag, and all other event types are
 * skipped.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TagEventCollector(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, Any) -> Unit
) {

    suspend fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelEvent = iterator.next()
            val event = channelEvent.event
            if (event !is UserFollowEvent) continue

            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(scope, event)
            }
        }
    }
}
