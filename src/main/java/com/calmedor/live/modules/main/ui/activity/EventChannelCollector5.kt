/*
 * Goes through the event channel and passes each Payload event with a matching tag to block. An
 * empty tags array accepts every tag.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.channel.ChannelEvent
import com.kochava.tracker.payload.internal.Payload
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 监听事件通道的协程收集器
 *
 * 遍历事件通道，筛选Payload类型的事件，
 * 按标签（tag）过滤后回调block处理。
 */
class EventChannelCollector5<in T>(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(T) -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val msg = iterator.next() as ChannelEvent<*>
            // Events of other types are skipped. The cast to T is erased, so a mismatched T fails
            // only inside block.
            if (msg.event is Payload) {
                if (tags.isEmpty() || tags.contains(msg.tag)) {
                    @Suppress("UNCHECKED_CAST")
                    block(scope, msg.event as T)
                }
            }
        }
    }
}
