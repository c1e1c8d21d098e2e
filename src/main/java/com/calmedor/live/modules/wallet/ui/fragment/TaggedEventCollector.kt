/*
 * Reads channel events one at a time and passes each matching bill-record refresh to the callback.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.RefreshBillRecordEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 过滤刷新事件
 *
 * 逐个接收事件，只把标签匹配的 RefreshBillRecordEvent 交给回调处理。
 *
 * @param tags 允许的订阅标识数组，为空时接收全部
 * @param block 挂起回调
 */
suspend fun CoroutineScope.collectTaggedEvents(vararg tags: String, block: suspend CoroutineScope.(RefreshBillRecordEvent) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        // The callback runs before the next event is read, so events are handled strictly in
        // order.
        val event = iterator.next()
        if (event.event is RefreshBillRecordEvent) {
            // Example: with tags ("a"), an event tagged "b" is dropped.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(event.event as RefreshBillRecordEvent)
            }
        }
    }
}
