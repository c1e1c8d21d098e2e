package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import app.event.ChatGroupChangeAdminEvent
import kotlinx.coroutines.CoroutineScope

// Passes every ChatGroupChangeAdminEvent from the channel to block; an empty tags array accepts any tag.
internal suspend fun CoroutineScope.collectChatGroupAdminEvents(tags: Array<String>, block: suspend CoroutineScope.(ChatGroupChangeAdminEvent) -> Unit) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // A message passes only if the array is empty or contains its tag; with a non-empty array,
        // untagged or unlisted messages are skipped.
        if (message.event is ChatGroupChangeAdminEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(message.event as ChatGroupChangeAdminEvent)
        }
    }
}
