package com.calmedor.live.modules.main.ui.activity

import app.event.ChatGroupInfoChangeEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes every group info change event whose tag matches (or any tag, if none given) to the block.
internal suspend fun CoroutineScope.collectTaggedEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(Any) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // Events of any other type are skipped, even when their tag matches.
        if (event !is ChatGroupInfoChangeEvent) continue
        // An empty tag list lets every group info change event through.
        if (tags.isEmpty() || message.tag in tags) {
            block(event)
        }
    }
}
