/*
 * Consumes channel messages while the iterator has more, running the block for each
 * UserBlacklistEvent whose tag is listed.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.events.UserBlacklistEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal suspend inline fun CoroutineScope.collect(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event: UserBlacklistEvent) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        (message.event as? UserBlacklistEvent)?.let {
            // An empty tags array means every tag matches.
            if (tags.isEmpty() || tags.contains(message.tag))
                block(this, it)
        }
    }
}
