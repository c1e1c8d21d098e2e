/*
 * Loops over the channel event iterator and hands each DynamicUpdateEvent whose tag matches one of
 * the given tags to the block, running it with the given scope as its receiver.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import event.DynamicUpdateEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 监听动态更新事件 (DynamicUpdateEvent)
 */
internal object ChannelEventCollector {

    suspend fun collect(scope: CoroutineScope, vararg tags: String?, block: suspend CoroutineScope.(DynamicUpdateEvent) -> Unit) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event !is DynamicUpdateEvent) continue
            // An empty tag list accepts events with any tag.
            if (tags.isNotEmpty() && !tags.contains(message.tag)) continue
            block.invoke(scope, event)
        }
    }

}
