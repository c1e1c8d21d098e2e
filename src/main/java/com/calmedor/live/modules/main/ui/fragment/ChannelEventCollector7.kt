/*
 * Reads the event channel through eventIterator and hands each app.event.MessageEvent2 whose tag
 * matches to block, run in the given scope. Events of any other type or tag are skipped.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 频道事件收集器
 * 主要作用：从事件通道中取出 [ChatEvents.PageLoadEvent] 类型且标签匹配的事件，交给回调处理
 * 
 * @property tags 监听的标签数组，为空时不按标签过滤
 * @property block 事件处理回调函数
 */
internal class ChannelEventCollector7(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(app.event.MessageEvent2) -> Unit
) {
    /**
     * 收集事件
     * @param scope 协程作用域
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val bus = iterator.next()
            val event = bus.event
            // An empty tags array accepts any tag. With tags ["a"], only events tagged "a" pass.
            if (event is app.event.MessageEvent2 && (tags.isEmpty() || bus.tag in tags)) {
                block(scope, event)
            }
        }
    }
}
