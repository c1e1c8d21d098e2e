/*
 * Reads channel messages one at a time and passes each Sentinel event to the listener when the tag
 * list is empty or holds the message's tag. Events of other types are skipped. The listener
 * finishes before the next message is read.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.Sentinel
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

object EventChannelCollector {
    suspend fun CoroutineScope.collect(
        tags: Array<String>,
        listener: suspend CoroutineScope.(Sentinel) -> Unit
    ) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is Sentinel && (tags.isEmpty() || tags.contains(message.tag))) {
                listener(event)
            }
        }
    }
}
