/*
 * Reads channel events one at a time and runs the block on each ClearEvent whose tag matches,
 * finishing the block before it reads the next event.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.utils.AppEvents.ClearEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.STOP(
    vararg tags: String,
    block: suspend CoroutineScope.(event: ClearEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        if (channelEvent.event is ClearEvent) {
            // With no tags given, every ClearEvent passes.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(channelEvent.event as ClearEvent)
            }
        }
    }
}
