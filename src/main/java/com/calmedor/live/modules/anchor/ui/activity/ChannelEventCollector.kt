/*
 * Reads messages from the event channel in a loop and runs block in the given scope for each
 * MemberCountEvent whose tag is listed.
 */
package com.calmedor.live.modules.anchor.ui.activity

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator
import app.live.event.LiveEvents

class ChannelEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(LiveEvents.MemberCountEvent) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val channel = eventIterator()
        while (channel.hasNext()) {
            val msg = channel.next()
            val event = msg.event
            if (event is LiveEvents.MemberCountEvent) {
                // An empty tags array accepts every tag.
                if (tags.isEmpty() || tags.contains(msg.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
