package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 自定义协程挂起函数，用于在协程作用域内监听特定类型的事件。
 *
 * 该类负责订阅事件并将处理委托给一个 lambda 表达式。该 lambda 表达式被转换为可挂起的函数类型，
 * 允许进行异步操作。
 *
 * @param tags 用于筛选事件的字符串标签数组。如果为空，则处理所有事件。
 * @param block 对每个匹配事件执行的挂起 lambda。
 */
private class RefreshEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(event: Any) -> Unit
) {
    /**
     * 启动此挂起函数的执行。
     *
     * 此运算符函数是协程的入口点。它开始监听事件通道，并将它们处理委托给 lambda 表达式。
     */
    suspend operator fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        // Events are handled one at a time, and block suspends the loop, so a slow handler delays
        // every later event.
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            // Events of any other type are skipped silently.
            if (event is app.event.MessageEvent2) {
                // 根据标签筛选。如果 `tags` 数组为空或包含事件的标签，则处理该事件。
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    block(event)
                }
            }
        }
    }
}
