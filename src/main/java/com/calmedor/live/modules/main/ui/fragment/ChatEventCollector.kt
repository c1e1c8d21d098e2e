package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import event.ChatEvent
import kotlinx.coroutines.CoroutineScope

// Passes every ChatEvent from the channel to block; an empty tags array accepts any tag.
internal suspend fun CoroutineScope.collectChatEvents(tags: Array<String>, block: suspend CoroutineScope.(ChatEvent) -> Unit) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // A message passes only if the array is empty or contains its tag.
        if (message.event is ChatEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(message.event as ChatEvent)
        }
    }
}
