package com.calmedor.live.modules.main.ui.activity

import app.event.ChatGroupChangeAdminEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes on every ChatGroupChangeAdminEvent whose tag is listed, or all of them when no tags are given.
internal suspend fun CoroutineScope.collectChatGroupChangeAdminEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(ChatGroupChangeAdminEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val event = iterator.next()
        // Events of any other type are skipped whatever their tag, and the loop ends when the
        // iterator runs out.
        if (event.event is ChatGroupChangeAdminEvent) {
            if (tags.isEmpty() || event.tag in tags) {
                block(event.event as ChatGroupChangeAdminEvent)
            }
        }
    }
}
