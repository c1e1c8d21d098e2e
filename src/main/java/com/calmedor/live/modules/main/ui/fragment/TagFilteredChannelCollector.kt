/*
 * Loops over the channel event iterator while it yields messages, passing each AppStateEvent to
 * the block when its tag matches.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event3.AppStateEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal suspend inline fun CoroutineScope.collect(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event3: AppStateEvent) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        (message.event as? AppStateEvent)?.let {
            // Passing no tags accepts events with any tag; other event types are skipped.
            if (tags.isEmpty() || tags.contains(message.tag))
                block(this, it)
        }
    }
}
