package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 接收通道中类型为 AgentListEvent 且标签在 tags 中的事件
 * @param tags String 事件标签, 用于仅响应指定 tag 的事件, 为空时响应全部事件
 * @param callback 收到事件时在当前作用域中执行
 */
suspend fun CoroutineScope.CommentInputDialog(
    vararg tags: String, callback: suspend CoroutineScope.(AgentEvents.AgentListEvent) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // With no tags every AgentListEvent is accepted. Otherwise the message tag must equal one
        // of the tags.
        if (event is AgentEvents.AgentListEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            callback(this, event)
        }
    }
}
