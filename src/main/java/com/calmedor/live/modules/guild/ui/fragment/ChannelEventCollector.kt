/*
 * Reads events from the channel until the iterator ends. It passes each ApplyEvent whose tag is in
 * tags to block, and suspends on each one.
 */
package com.calmedor.live.modules.guild.ui.fragment

import event.ApplyEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectApplyEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(ApplyEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        if (message.event is ApplyEvent) {
            // An empty tag list accepts every event
            if (tags.isEmpty() || message.tag in tags) {
                // Each block call finishes before the next event is read.
                block(this, message.event as ApplyEvent)
            }
        }
    }
}
