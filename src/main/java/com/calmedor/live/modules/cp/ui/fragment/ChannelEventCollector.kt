/*
 * Reads channel events from an iterator in the calling scope and passes each CpEvent whose tag
 * passes the filter to the block, in arrival order; other event types are skipped.
 */
package com.calmedor.live.modules.cp.ui.fragment

import event.CpEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectChannelEvents(
    tags: Array<String> , block: suspend CoroutineScope.(CpEvent) -> Unit
) {
    val channelEventIterator = eventIterator()
    while (channelEventIterator.hasNext()) {
        val message = channelEventIterator.next()
        val channelEvent = message.event
        if (channelEvent is CpEvent) {
            val tag: String? = message.tag
            // An empty tags array accepts every tag, even null; otherwise a null tag never
            // matches.
            if (tags.isEmpty() || tags.contains(tag)) {
                block(channelEvent)
            }
        }
    }
}
