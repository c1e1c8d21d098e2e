package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.SelectedAgentEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * The block is given the caller's scope and the matching event, passed as Any?.
 */
class TagFilteredEventCollector(private val tags: Array<String>, private val block: suspend (CoroutineScope, Any?) -> Unit) {

    // Forwards every SelectedAgentEvent from the event channel; an empty tag list accepts any tag.
    suspend fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val bus = iterator.next()
            // Events of other types are skipped whatever their tag, so the tag check only applies
            // to SelectedAgentEvent.
            if (bus.event is SelectedAgentEvent) {
                if (tags.isEmpty() || tags.contains(bus.tag)) {
                    block(scope, bus.event)
                }
            }
        }
    }
}
