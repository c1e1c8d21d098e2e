package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveSeatOpenMenuEvent
import com.drake.channel.eventIterator

// Hands every bus event of this type to the block, filtered by tag when tags are given.
suspend fun CoroutineScope.TaggedEventCollectorD(
    vararg tags: String,
    block: suspend CoroutineScope.(LiveSeatOpenMenuEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val isSupported = bus.event
        // Events of any other type are skipped without reaching the block.
        if (isSupported !is LiveSeatOpenMenuEvent) continue
        if (tags.isEmpty() || bus.tag in tags) {
            // The block is awaited before the next event is read, so a slow block holds up the
            // rest.
            block(isSupported)
        }
    }
}
