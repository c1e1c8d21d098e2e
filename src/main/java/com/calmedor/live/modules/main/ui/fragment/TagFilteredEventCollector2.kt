package com.calmedor.live.modules.main.ui.fragment

import event.wares.WaresDressEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Passes on wares events whose tag is listed, or every one of them when no tags are given.
class TagFilteredEventCollector2(
    private val tags: Array<out String>,
    private val block: suspend (CoroutineScope, Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val eventFlow = eventIterator()
        while (eventFlow.hasNext()) {
            val eventData = eventFlow.next()
            val event = eventData.event
            if (event is WaresDressEvent) {
                // An empty tag array lets every wares event through; otherwise the entry's tag
                // must equal one of the listed tags. Other event types are skipped.
                if (tags.isEmpty() || eventData.tag in tags) {
                    block(scope, event)
                }
            }
        }
    }
}
