/*
 * Loops over the channel's event iterator and hands each FollowChangedEvent with an accepted tag
 * to block, one at a time.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import event.FollowChangedEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 遍历频道消息，把标签匹配的 FollowChangedEvent 交给 block 处理
 */
suspend fun CoroutineScope.createRequest(
    tags: Array<out String?>,
    block: suspend CoroutineScope.(FollowChangedEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        if (event is FollowChangedEvent) {
            // An empty tags array accepts every tag; otherwise a null message tag matches only a
            // null entry.
            if (tags.isEmpty() || tags.contains(message.tag)) {
                block(event)
            }
        }
    }
}
