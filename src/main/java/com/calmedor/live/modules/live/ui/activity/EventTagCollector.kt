/*
 * Reads the event bus channel inside the calling scope and passes each LiveUserEnterEvent with a
 * matching tag to the suspending block. The block runs with that scope as its receiver. Other
 * event types are skipped.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.LiveUserEnterEvent
import com.drake.channel.eventIterator

// 接收标签匹配的 LiveUserEnterEvent 事件并交给 block 处理
class EventTagCollector(private val tags: Array<out String>,private val block: suspend CoroutineScope.(event: Any) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.apply {
            val iterator = eventIterator()
            while (iterator.hasNext()) {
                val busEvent = iterator.next()
                val event = busEvent.event
                // An empty tag array accepts events with any tag, or with no tag.
                if (event is LiveUserEnterEvent &&
                    (tags.isEmpty() || tags.contains(busEvent.tag))){
                    block(event)
                }
            }
        }
    }
}
