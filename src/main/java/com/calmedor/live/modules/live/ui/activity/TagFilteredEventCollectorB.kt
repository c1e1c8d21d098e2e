package com.calmedor.live.modules.live.ui.activity

import channelevent.GoodBye
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 通用工具函数：基于 tag 进行 [GoodBye] 事件筛选
 *
 * @param tags 需要处理的 tag，为空则处理所有 tag
 * @param block 匹配到目标事件时执行的回调
 */
suspend fun CoroutineScope.tagFilteredEventCollectorB(
    vararg tags: String,
    block: suspend CoroutineScope.(GoodBye) -> Unit
) {
    // Events of other types are taken and dropped; the loop ends only when no event is left.
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val m = iterator.next()
        val evt = m.event

        // 只关心 GoodBye 事件
        if (evt !is GoodBye) continue

        // 标签匹配逻辑：如果没指定tag就接受；否则要求事件的 tag 在列表中
        if (tags.isNotEmpty()) {
            val ok = tags.contains(m.tag)
            if (!ok) continue
        }

        // 事件匹配，执行回调
        block(evt)
    }
}
