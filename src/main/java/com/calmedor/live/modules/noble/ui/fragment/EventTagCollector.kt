package com.calmedor.live.modules.noble.ui.fragment

import events.NobleEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * Collects channel events whose tag matches one of [tags] (or all events if [tags] is
 * empty) and forwards the [NobleEvent] payloads to [block].
 *
 * When [tags] is empty, ALL NobleEvent payloads are forwarded regardless of their tag.
 */
class EventTagCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(NobleEvent) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val payload = event.event
            // Payloads of other types are skipped.
            if (payload is NobleEvent) {
                // tags.isEmpty() means wildcard — accept every tag.
                if (tags.isEmpty() || event.tag in tags) {
                    // Each block call finishes before the next event is read, so a slow handler
                    // delays the rest.
                    block(scope, payload)
                }
            }
        }
    }
}
