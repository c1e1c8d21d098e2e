package com.calmedor.live.modules.dynamic.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import event.FollowChangedEvent
import kotlinx.coroutines.CoroutineScope

internal class TagEventCollector(
    private val tags: Array<out String>,
    private val block: suspend (CoroutineScope, Any) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val channelEvent = iterator.next()
            // Only FollowChangedEvent values are passed on; other event types are skipped.
            if (channelEvent.event is FollowChangedEvent) {
                // An empty tag array accepts events with any tag.
                if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                    block(scope, channelEvent.event)
                }
            }
        }
    }
}
