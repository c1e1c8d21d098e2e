package com.calmedor.live.modules.main.ui.fragment

import app.event.ChatGroupChangeAdminEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes every ChatGroupChangeAdminEvent from the channel to block; an empty tags array accepts any tag.
internal suspend fun CoroutineScope.collectChatGroupAdminEvents(tags: Array<String>, block: suspend CoroutineScope.(ChatGroupChangeAdminEvent) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // A message passes only if the array is empty or contains its tag; with a non-empty array,
        // untagged or unlisted messages are skipped.
        if (message.event is ChatGroupChangeAdminEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(message.event as ChatGroupChangeAdminEvent)
        }
    }
}
