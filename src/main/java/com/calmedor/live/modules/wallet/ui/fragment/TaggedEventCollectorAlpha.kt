/*
 * Loops over channel events, forwarding only OperateEvent instances with a matching tag to block.
 * The handling is sequential, so a slow block holds back later events until it returns.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.OperateEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class TaggedEventCollectorAlpha(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, OperateEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 逐个接收频道事件，按事件类型和标签过滤
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val cef = iterator.next()
            val event = cef.event
            if (event is OperateEvent) {
                // No tags means every OperateEvent passes. With tags ["x","y"], an event tagged
                // "z" is ignored.
                if (tags.isEmpty() || tags.contains(cef.tag)) {
                    block(scope, event)
                }
            }
        }
    }
}
