/*
 * Reads events from the channel iterator one at a time and hands each ShortVideoEvent whose tag is
 * in tags to the block.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator
import shortvideo.ShortVideoEvent

suspend fun CoroutineScope.channelEventCollector(
    vararg tags: String,
    block: suspend CoroutineScope.(event: ShortVideoEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // An empty tag list accepts every event of this type
        if (message.event is ShortVideoEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            // The block is awaited before the next event is read.
            block(message.event as ShortVideoEvent)
        }
    }
}
