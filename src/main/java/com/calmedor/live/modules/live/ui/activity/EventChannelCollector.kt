/*
 * Reads the event channel until its iterator has no next item, and passes each up-mic event whose
 * tag passes the filter to the caller's block.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import event4.UpMicEvent
import com.drake.channel.eventIterator

/** 持续接收事件通道中的上麦事件，交给 block 处理 */
internal suspend fun CoroutineScope.collectEvents(tags: Array<String>, block: suspend CoroutineScope.(event: UpMicEvent) -> Unit) {
    val iterator = eventIterator()
    // The loop ends only when hasNext returns false.
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        val event = channelEvent.event
        // 当tags不为空时只接收tag匹配的事件，为空时接收全部事件
        if (event is UpMicEvent && (tags.isEmpty() || tags.contains(channelEvent.tag))) block(this, event)
    }
}
