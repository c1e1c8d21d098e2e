/*
 * Reads the event channel for as long as it yields events and passes each DynamicEvent whose tag
 * is among the given tags to onEvent, in arrival order; other event types are ignored.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import event.DynamicEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectTagged(
    vararg tags: String,
    onEvent: suspend CoroutineScope.(DynamicEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        if (channelEvent.event is DynamicEvent) {
            // An empty tag list accepts every tag
            if (tags.isEmpty() || channelEvent.tag in tags) {
                onEvent(channelEvent.event as DynamicEvent)
            }
        }
    }
}
