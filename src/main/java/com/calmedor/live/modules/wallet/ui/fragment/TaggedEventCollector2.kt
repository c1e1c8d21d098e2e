package com.calmedor.live.modules.wallet.ui.fragment

import event.ChannelEventPayload
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Receives channel events whose payload is a [ChannelEventPayload] and whose tag is in [tags]
 * (any tag when [tags] is empty) and passes the payload to [block].
 * Runs until the channel has no more elements.
 */
suspend fun CoroutineScope.collectTagged(tags: Array<String>, block: suspend CoroutineScope.(ChannelEventPayload) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val event = iterator.next()
        val payload = event.event
        if (payload is ChannelEventPayload && (tags.isEmpty() || event.tag in tags)) {
            // The block is awaited before the next event is read, so a slow block delays all later
            // events.
            block(payload)
        }
    }
}
