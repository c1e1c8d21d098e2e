package com.calmedor.live.common.dialog

import app.event.DismissEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * listen to the channel and filter by [tags] and [DismissEvent],
 * an empty [tags] accepts every tag
 *
 * @param tags tags filter
 */
internal suspend fun CoroutineScope.TagFilteredEventCollector(
    vararg tags: String,
    block: suspend CoroutineScope.(DismissEvent) -> Unit
) {
    val iterator = eventIterator()
    // Loops until hasNext returns false, calling block once for each matching message in the order
    // the iterator yields them.
    while (iterator.hasNext()) {
        val msg = iterator.next()

        if (msg.event !is DismissEvent) {
            // skip other message event
            continue
        }

        if (tags.isEmpty() || tags.contains(msg.tag)) {
            // This cast cannot fail, because non-DismissEvent messages were skipped above.
            block(msg.event as DismissEvent)
        }
    }
}
