/*
 * Reads channel events until the iterator ends and passes each Placeholder event to block in
 * order. An event is passed only when its tag is listed in tags, or when tags is empty.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.event2.Placeholder
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 接收 [Placeholder] 事件；[tags] 为空时不按标签过滤
 */
suspend fun CoroutineScope.taggedEventCollector(tags: Array<String>, block: suspend CoroutineScope.(event: Any) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        val event = channelEvent.event
        if (event is Placeholder) {
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(event)
            }
        }
    }
}
