package com.calmedor.live.modules.main.ui.fragment

import event.ChatEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes every ChatEvent from the channel to block; an empty tags array accepts any tag.
internal suspend fun CoroutineScope.collectChatEvents(tags: Array<String>, block: suspend CoroutineScope.(ChatEvent) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // A message passes only if the array is empty or contains its tag.
        if (message.event is ChatEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(message.event as ChatEvent)
        }
    }
}
