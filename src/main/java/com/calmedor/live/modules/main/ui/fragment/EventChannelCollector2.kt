package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import event.AppEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Calls block in arrival order for each matching AppEvent; other event types are skipped.
 */
class EventChannelCollector2(
    val tags: Array<out String>,
    val block: suspend CoroutineScope.(AppEvent) -> Unit
) {
    suspend fun CoroutineScope.collect() {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if an element isn't H_2.
            val message = iterator.next() as H_2<*>
            val event = message.event
            // Only events of the expected type and, if tags are given, with a matching tag
            if (event is AppEvent && (tags.isEmpty() || tags.contains(message.tag))) {
                block(event)
            }
        }
    }
}
