/*
 * Reads events from the channel one at a time and runs the block for each VoicePkProgressEvent
 * whose tag is accepted.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.VoicePkProgressEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TagFilteredEventCollector2(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(VoicePkProgressEvent) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val bus = iterator.next()
            val event = bus.event
            if (event is VoicePkProgressEvent) {
                // 未指定标签时接收全部事件
                if(tags.isEmpty() || tags.contains(bus.tag)){
                    // Each block call finishes before the next event is read, so a slow block
                    // holds back the loop.
                    block.invoke(scope, event)
                }
            }
        }
    }
}
