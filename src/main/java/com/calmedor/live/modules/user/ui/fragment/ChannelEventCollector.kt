/*
 * Builds a coroutine block that drains the channel event iterator and passes each
 * UserDynamicDeleteEvent with a matching tag to block. Other event types are skipped.
 */
package com.calmedor.live.modules.user.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.events.UserDynamicDeleteEvent
import com.drake.channel.eventIterator

/**
 * 按标签过滤 Channel 事件并分发给 block 的协程代码块
 */
fun collectChannelEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(UserDynamicDeleteEvent) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        if (event is UserDynamicDeleteEvent) {
            // An empty tags array accepts every tag; otherwise the message tag must equal one of
            // the entries.
            if (tags.isEmpty() || message.tag in tags) {
                block(event)
            }
        }
    }
}
