package com.calmedor.live.modules.live.ui.fragment

import event4.RoomVoicePkEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/** Hands every [RoomVoicePkEvent] whose tag is in [tags] (any tag when empty) to [block]. */
internal class TagFilteredEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Any) -> Unit,
) {
    suspend fun CoroutineScope.collect() {
        val iterator = eventIterator()
        // The loop ends only when the iterator runs out. Until then this call keeps suspending.
        while (iterator.hasNext()) {
            val message = iterator.next()
            // Events of other types are skipped silently.
            if (message.event is RoomVoicePkEvent) {
                // An empty tag list accepts any tag.
                if (tags.isEmpty() || message.tag in tags) {
                    block(message.event)
                }
            }
        }
    }
}
