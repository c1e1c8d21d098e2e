/*
 * Suspends to read channel events one by one, passing each DynamicEvent to the block when the tag
 * filter allows it; events of other types are skipped.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.channel.ChannelEvent
import event.DynamicEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 接收[DynamicEvent]事件并回调
 * tags 标签-可以对相同事件区分标签进行回调
 * block 回调方法
 */
suspend fun CoroutineScope.AddAdminCallback(
    vararg tags: String,
    block: suspend CoroutineScope.(DynamicEvent) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        // The cast expects every item from the iterator to be a ChannelEvent; anything else
        // throws.
        val bus = iterator.next() as ChannelEvent
        if (bus.event is DynamicEvent) {
            // 不设置tag默认接收全部-tag不为空时对tag进行判断
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block(bus.event as DynamicEvent)
            }
        }
    }
}
