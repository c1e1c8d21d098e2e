/*
 * Suspends while reading the channel library's event stream and hands each TypedChannelEvent that
 * passes the tag filter to block.
 */
package com.calmedor.live.modules.live.ui.activity

import channelevents.TypedChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectTypedEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(TypedChannelEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        if (msg.event !is TypedChannelEvent) continue
        // An empty tags list accepts all; block runs inline, so each event waits for the previous
        // one to finish.
        if (tags.isNotEmpty() && msg.tag !in tags) continue
        block(msg.event as TypedChannelEvent)
    }
}
