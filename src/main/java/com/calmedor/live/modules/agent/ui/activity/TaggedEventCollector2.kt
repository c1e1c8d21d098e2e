/*
 * Reads channel events one at a time and passes each BalanceChangedEvent payload whose tag passes
 * the filter to the suspend callback.
 */
package com.calmedor.live.modules.agent.ui.activity

import events.BalanceChangedEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 收集 [BalanceChangedEvent] 事件，按标签过滤后交给 [block] 处理。
 *
 * @param tags 需要观察的事件标签数组；空数组表示观察所有标签的事件。
 */
private suspend fun CoroutineScope.collectTaggedEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    val iterator = eventIterator()
    // Block runs before the next event is read, so a slow block delays later events; events of
    // other types never reach it.
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        if (channelEvent.event is BalanceChangedEvent) {
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(channelEvent.event)
            }
        }
    }
}
