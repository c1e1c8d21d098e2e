/*
 * Walks the event channel and calls block for each ChatUpdateEvent whose tag is in tags, or for
 * every ChatUpdateEvent when tags is empty.
 */
package com.calmedor.live.modules.main.ui.fragment

import events.ChatUpdateEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.TaggedChatEventCollector(
    tags: Array<String>, block: suspend CoroutineScope.(event: Any) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        // 只处理匹配的事件类型，tags 为空时不过滤标签
        if (bus.event is ChatUpdateEvent && (tags.isEmpty() || bus.tag in tags)) {
            block(bus.event)
        }
    }

}
