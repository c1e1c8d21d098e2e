/*
 * Reads events from the channel iterator in a loop, passes each MessageEvent whose tag matches one
 * of the given tags to the block, and suspends until the iterator stops yielding.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.ChannelEvent
import com.calmedor.live.modules.main.ui.fragment.MessageEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(event: MessageEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next() as ChannelEvent<*>
        val event = bus.event
        if (event is MessageEvent) {
            // 未指定标签时接收全部事件
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block.invoke(this, event)
            }
        }
    }
}
