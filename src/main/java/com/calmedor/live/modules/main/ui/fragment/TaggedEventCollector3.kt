/*
 * Drains the channel event iterator and passes each AccountInfoBean event to the block, with the
 * given scope as its receiver. An empty tag array accepts every tag; otherwise the event's tag
 * must be one of the tags. Events of other types are skipped.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 支持特定tag的事件收集器
 */
class TaggedEventCollector3(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(ChatEvents.AccountInfoBean) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val liveEvent = iterator.next()
            when (val event = liveEvent.event) {

                is ChatEvents.AccountInfoBean -> {
                    if (tags.isEmpty() || liveEvent.tag in tags) {
                        block(scope, event)
                    }
                }
                else -> { /* 忽略其他事件类型 */ }
            }
        }
    }
}
