/*
 * Drains the channel event iterator and hands each OpenApplyOpenCameraEvent whose tag passes the
 * filter to the block.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.OpenApplyOpenCameraEvent
import com.drake.channel.eventIterator

/**
 * 直播打开相机事件
 */
suspend fun CoroutineScope.TaggedEventCollectorB(
    	tags: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    // The loop runs until the iterator reports no further events.
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val data = iterator.next()
        val tag = data.tag
        when (data.event) {
            is OpenApplyOpenCameraEvent -> {
                // An empty tags array accepts every tag. Otherwise the event's tag must appear in
                // the array.
                if (tags.isEmpty() || tags.contains(tag)) block.invoke(this, data.event)
            }
        }
    }
}
