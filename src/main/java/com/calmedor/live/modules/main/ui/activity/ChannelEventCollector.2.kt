/*
 * Reads messages from the channel's event iterator one by one and calls the suspend block for each
 * InviteCodeCopiedEvent whose tag is among the configured tags. Messages carrying any other event
 * type are skipped without their tag being checked.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.InviteCodeCopiedEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.collections.contains
import com.drake.channel.eventIterator

internal class ChannelEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(InviteCodeCopiedEvent) -> Unit
) {

    /**
     * Keeps looping until the iterator reports no further messages, calling the block once per
     * matching event.
     */
    suspend operator fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is InviteCodeCopiedEvent) {
                // An empty tag list accepts events with any tag
                if (tags.isEmpty() || tags.contains(message.tag)) block(event)
            }
        }
    }
}
