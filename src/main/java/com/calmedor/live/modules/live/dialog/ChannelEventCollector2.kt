/*
 * Suspends while reading the shared channel event stream and runs the block for each public chat
 * event whose tag is listed, or for every such event when no tags are given.
 */
package com.calmedor.live.modules.live.dialog

import kotlinx.coroutines.CoroutineScope
import app.live.event.LivePublicChatEvent
import com.drake.channel.eventIterator

/**
 * 接收频道事件
 */
suspend fun CoroutineScope.collectChannelEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(event: LivePublicChatEvent) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val channel = iterator.next()
        if (channel.event is LivePublicChatEvent) {
            if (tags.isEmpty() || tags.contains(channel.tag)) {
                block.invoke(this, channel.event as LivePublicChatEvent)
            }
        }
    }
}
