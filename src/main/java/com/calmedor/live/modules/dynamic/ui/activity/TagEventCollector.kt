/*
 * Consumes channel events until the iterator ends and passes each FollowChangedEvent with a
 * matching tag to the block.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import event.FollowChangedEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class TagEventCollector(
    private val tags: Array<out String>,
    private val block: suspend (CoroutineScope, Any) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelEvent = iterator.next()
            if (channelEvent.event is FollowChangedEvent) {
                // An empty tag array accepts every tag.
                if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                    // The block runs inline, so a slow block delays the next event.
                    block(scope, channelEvent.event)
                }
            }
        }
    }
}
