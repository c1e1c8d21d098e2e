package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import app.events.UserEditEvent
import kotlinx.coroutines.CoroutineScope

inline suspend fun CoroutineScope.ListEventCollector(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(Any) -> Unit
) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        val event = bus.event
        // Only UserEditEvent payloads reach the block, so other events in the same stream are
        // skipped with no effect.
        if (event is UserEditEvent) {
            // An empty tag list accepts every tag
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block(event)
            }
        }
    }
}
