package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend inline fun CoroutineScope.collectChannelEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event: LiveEvents) -> kotlin.Unit
) = run {
    val channel = eventIterator()
    // Forwards only LiveEvents whose tag matches one of the given tags (or any tag if none given)
    while (channel.hasNext()) {
        val channelMessage = channel.next()
        if (channelMessage.event is LiveEvents)
            if (tags.isEmpty() || tags.contains(channelMessage.tag))
                // The block runs inline for each match, so the loop waits for it before reading
                // the next message.
                block(channelMessage.event as LiveEvents)
    }
}
