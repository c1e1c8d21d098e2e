package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.ChannelEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 一个自定义协程挂起函数，用于监听与该函数 `tags` 匹配且类型为 `ChatEvents.NewMessageEvent` 的事件。
 *
 * 该类负责订阅事件并将处理委托给一个 lambda 表达式。该 lambda 表达式被转换为
 * 一个可挂起的函数类型。
 *
 * @param tags 用于筛选事件的字符串标签数组。
 * @param block 对每个匹配事件执行的挂起 lambda。
 */
private class ClearEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(event: Any) -> Unit
) {
    /**
     * 启动此挂起函数的执行。
     *
     * 此运算符函数是协程的入口点。它开始监听事件通道，并将它们处理委托给
     * 由用户提供的 lambda 表达式。
     */
    suspend operator fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        // The loop runs until the iterator is exhausted. Each block call suspends it, so later
        // events wait.
        while (iterator.hasNext()) {
            // Any element that is not a ChannelEvent makes this cast throw and ends the loop.
            val message = iterator.next() as ChannelEvent<*>
            val event = message.event
            // 检查事件是否为 `ChatEvents.NewMessageEvent` 类型。
            if (event is ChatEvents.NewMessageEvent) {
                // 根据标签筛选。如果 `tags` 数组为空或包含消息的标签，则处理该事件。
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    // Runs in this scope, so failures or cancellation there end the loop.
                    block(event)
                }
            }
        }
    }
}
