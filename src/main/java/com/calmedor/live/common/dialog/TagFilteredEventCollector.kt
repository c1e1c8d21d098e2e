package com.calmedor.live.common.dialog

import com.chuckerteam.chucker.internal.support.D_2
import app.event.DismissEvent
import kotlinx.coroutines.CoroutineScope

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
    val iterator = D_2.JM()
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
