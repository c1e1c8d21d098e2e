/*
 * Drains the channel event iterator and hands each LiveOpenUserCardEvent whose tag passes the
 * filter to the block.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import com.drake.channel.eventIterator

/**
 * 接收 LiveOpenUserCardEvent 事件，tags 为空时不按标签过滤
 */
suspend fun CoroutineScope.TaggedEventCollector(
     	tags: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    // The loop runs until the iterator reports no further events.
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val data = iterator.next()
        val tag = data.tag
        when (data.event) {
            is LiveOpenUserCardEvent -> {
                // For example, tags ["a"] passes an event tagged "a" and drops one tagged "b".
                if (tags.isEmpty() || tags.contains(tag)) block.invoke(this, data.event)
            }
        }
    }
}
