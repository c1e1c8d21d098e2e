/*
 * Suspends the calling coroutine, reading the event channel until it ends and handing each
 * AgentListEvent with an accepted tag to the block.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents.AgentListEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 监听[AgentListEvent]事件
 *
 * @param tags 限定事件tag, 为空时收到所有该类型事件
 * @param block 收到对应消息时回调时限定了协程作用域的回调
 */
internal suspend inline fun CoroutineScope.collectAgentListEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(Any?) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        // Events of other types, or with tags outside a non-empty tags list, are skipped.
        if (msg.event is AgentListEvent && (tags.isEmpty() || tags.contains(msg.tag))) {
            block(msg.event)
        }
    }
}
