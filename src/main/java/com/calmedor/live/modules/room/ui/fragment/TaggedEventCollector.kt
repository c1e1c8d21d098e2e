package com.calmedor.live.modules.room.ui.fragment

import event4.PageEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Reads the channel events one by one and hands every [PageEvent] to [block]
 * when its tag is accepted. An empty [tags] array accepts every tag.
 */
internal suspend inline fun CoroutineScope.collectPageEvents(
    tags: Array<out String?>,
    crossinline block: suspend (CoroutineScope, PageEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // Only PageEvent instances pass. A non-empty tags array also requires the message tag to
        // equal one of its entries.
        if (event is PageEvent &&
            (tags.isEmpty() || message.tag in tags)
        ) {
            block(this, event)
        }
    }
}
