/*
 * Consumes channel events until the iterator ends. Block runs for each GroupEvent whose tag is
 * among tags, or for every GroupEvent when no tags are given.
 */
package com.calmedor.live.modules.main.ui.activity

import chatevents.GroupEvent
import com.drake.channel.ChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 用tag接受事件，tags集合为空为接受所在类接受的所有事件
 */
suspend fun CoroutineScope.taggedEvent6(
    vararg tags: String,
    block: suspend CoroutineScope.(event: GroupEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next() as ChannelEvent<*>
        val event = bus.event
        if (event is GroupEvent) {
            if (tags.isEmpty() || tags.contains(bus.tag))
                // Block runs inline, so the next event is not read until it returns.
                block(event)
        }
    }
}
