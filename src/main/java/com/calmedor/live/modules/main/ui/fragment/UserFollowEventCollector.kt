/*
 * Reads events one by one from the event channel inside the caller's scope and keeps only those
 * that are UserFollowEvent instances with a matching tag. Each match is passed to the block in
 * arrival order, with the scope as receiver. The loop ends only when the iterator reports no more
 * events.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class UserFollowEventCollector(
    private val tags: Array<out String>,
    private val block: suspend (scope: CoroutineScope, event: Any?) -> Unit
) {
    // An empty tag list accepts events with any tag.
    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val wrap = iterator.next()
            if (wrap.event !is UserFollowEvent) continue
            if (tags.isEmpty() || wrap.tag in tags) {
                block(this, wrap.event)
            }
        }
    }
}
