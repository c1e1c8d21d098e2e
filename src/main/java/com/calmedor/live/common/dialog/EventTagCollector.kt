/*
 * Loops over every event from the channel bus and runs block for each RoomRocketEvent whose tag is
 * in tags, or for all of them when tags is empty.
 */
package com.calmedor.live.common.dialog

import kotlinx.coroutines.CoroutineScope
import app.live.event.RoomRocketEvent
import com.drake.channel.eventIterator

/**
 * 收听带有指定tag的**火箭**事件
 */
suspend fun CoroutineScope.eventTagCollector(vararg tags: String, block: suspend CoroutineScope.(value: Any) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val event = bus.event
        if (event is RoomRocketEvent && (tags.isEmpty() || bus.tag in tags)) {
            block(event)
        }
    }
}
