/*
 * Loops over the channel's event iterator until it runs out, passing each ChatEvent whose tag is
 * listed to the block and skipping every other event type.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.ChatEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

private suspend fun CoroutineScope.channelEventCollector2(
    tags: Array<String>, block: suspend CoroutineScope.(Any) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        val event = msg.event
        if (event !is ChatEvent) continue
        // An empty tags array accepts ChatEvents with any tag.
        if (tags.isEmpty() || msg.tag in tags) block.invoke(this, event)
    }
}
