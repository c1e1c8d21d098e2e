/*
 * Returns a suspend block that reads the channel's event iterator for as long as it runs. It
 * forwards each UserRemarkEvent whose tag passes the filter.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.events.UserRemarkEvent
import com.drake.channel.eventIterator

/**
 * 遍历事件通道，将标签匹配的 [UserRemarkEvent] 交给 [block] 处理；[tags] 为空时不过滤标签
 */
fun receiveUserRemarkEvent(
    tags: Array<String>,
    block: suspend CoroutineScope.(event: Any) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        // 过滤出指定数据类型和tag
        if (bus.event is UserRemarkEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
            // block runs inside the loop, so later events wait until it returns.
            block.invoke(this, bus.event)
        }
    }
}
