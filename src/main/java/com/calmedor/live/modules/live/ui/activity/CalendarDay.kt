/*
 * Suspends while reading the channel's event stream, calling block in arrival order for each
 * RoomDailyStarEvent whose tag passes the filter, until the iterator reports no more events.
 */
package com.calmedor.live.modules.live.ui.activity

import liveevent.CloseMusicEvent as RoomDailyStarEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.CalendarDay(vararg tags: String, block: suspend CoroutineScope.(RoomDailyStarEvent) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // 未指定标签时接收全部事件
        if (message.event is RoomDailyStarEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            // The block runs inline, so a slow block delays every later event.
            block(message.event as RoomDailyStarEvent)
        }
    }
}
