package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 一个自定义协程挂起函数，用于监听与指定标签匹配且类型为 `ChatEvents.LookupKeyHolder` 的事件。
 *
 * 此类负责订阅事件并将处理委托给一个 lambda 表达式。该 lambda 表达式被转换为一个可挂起的函数类型。
 *
 * @param tags 用于筛选事件的字符串标签数组。
 * @param block 对每个匹配事件执行的挂起 lambda。
 */
private class TagFilteredEventCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(event: Any) -> Unit
) {
    /**
     * 启动此挂起函数的执行。
     *
     * 此运算符函数是协程的入口点。它开始监听事件通道，并将它们处理委托给
     * 由用户提供的 lambda 表达式。
     *
     */
    suspend operator fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        // Events are handled in order, and a suspended block delays all later events.
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is app.event.LookupKeyHolder) {
                // An empty tags array accepts every tag.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    block(event)
                }
            }
        }
    }
}
