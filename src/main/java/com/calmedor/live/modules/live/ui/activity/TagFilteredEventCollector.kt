/*
 * Loops over the channel event iterator and hands each EnterRoomEvent whose tag matches to block,
 * running until hasNext returns false.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.EnterRoomEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 持续接收频道事件，只处理 [EnterRoomEvent]。
 * - 参数 tags: 需要匹配的 tag。若为空则匹配所有消息。
 * - block: 收到匹配事件后执行的挂起回调，参数为事件对象。
 */
suspend fun CoroutineScope.tagFilteredEventCollector(
    vararg tags: String,
    block: suspend CoroutineScope.(EnterRoomEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val m = iterator.next()
        val evt = m.event

        // 只关心该类别的事件
        if (evt !is EnterRoomEvent) continue

        // 标签匹配逻辑：如果没指定tag就接受；否则要求事件的 tag 在列表中
        if (tags.isNotEmpty()) {
            val ok = tags.contains(m.tag)
            if (!ok) continue
        }

        // block runs inline, so the next event is not taken until it returns.
        block(evt)
    }
}
