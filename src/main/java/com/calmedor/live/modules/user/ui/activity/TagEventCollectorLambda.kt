package com.calmedor.live.modules.user.ui.activity

import app.events.UserRemarkEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 事件收集器
 *
 * 遍历事件通道中的每一条消息，对事件类型为 UserRemarkEvent 且标签匹配的消息调用 block。
 * @param tags Array<String> - 用于过滤事件的标签数组，为空时不按标签过滤。
 * @param block suspend CoroutineScope.(UserRemarkEvent) -> Unit - 处理事件的函数。
 */
public suspend inline fun CoroutineScope.collectTagEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(UserRemarkEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // 若消息的标签在tags列表中或者tags为空，则调用block函数
        if (message.event is UserRemarkEvent && (tags.isEmpty() || message.tag in tags)) {
            // block is awaited inside the loop, so each matching event is fully handled before the
            // next message is read; the cast follows the is-check.
            block(this, message.event as UserRemarkEvent)
        }
    }
}
