/*
 * Reads events from the channel while the iterator has more and runs action for each UserEditEvent
 * whose tag matches. It stops only when the iterator is exhausted.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserEditEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.TagChannelCollector(
    vararg tags: String,
    action: suspend CoroutineScope.(UserEditEvent) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val bus = iterator.next()
        // An empty tag list accepts every event of this type
        if ((bus.event is UserEditEvent) && if (tags.isNotEmpty()) bus.tag in tags else true) {
            // Each action call completes before the next event is read.
            action(bus.event as UserEditEvent)
        }
    }
}
