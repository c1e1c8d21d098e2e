package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.LiveShowAnimationEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 通用工具函数：基于 tag 进行 [LiveShowAnimationEvent] 事件筛选
 *
 * @param tags 需要处理的 tag，为空则处理所有 tag
 * @param block 匹配到目标事件时执行的回调
 */
suspend fun CoroutineScope.tagFilteredEventCollectorC(
    vararg tags: String,
    block: suspend CoroutineScope.(LiveShowAnimationEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val m = iterator.next()
        val evt = m.event

        // 只关心 LiveShowAnimationEvent 事件
        if (evt !is LiveShowAnimationEvent) continue

        // 标签匹配逻辑：如果没指定tag就接受；否则要求事件的 tag 在列表中
        if (tags.isNotEmpty()) {
            // When tags are given, an event whose tag is not listed is dropped and not seen again
            // here.
            val ok = tags.contains(m.tag)
            if (!ok) continue
        }

        // 事件匹配，执行回调
        block(evt)
    }
}
