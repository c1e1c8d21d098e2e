package com.calmedor.live.modules.dynamic.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import event.DynamicEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectTagged(
    vararg tags: String,
    onEvent: suspend CoroutineScope.(DynamicEvent) -> Unit
) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        // Events of other types are skipped. Each handler call finishes before the next event is
        // read, until the iterator runs out.
        if (channelEvent.event is DynamicEvent) {
            // An empty tag list accepts every tag
            if (tags.isEmpty() || channelEvent.tag in tags) {
                onEvent(channelEvent.event as DynamicEvent)
            }
        }
    }
}
