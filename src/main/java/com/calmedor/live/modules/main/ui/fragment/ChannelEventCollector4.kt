/*
 * Reads channel events in arrival order inside the calling coroutine scope and passes each
 * LoadingEvent whose tag matches one of the configured tags to the suspend block.
 */
package com.calmedor.live.modules.main.ui.fragment

import events.LoadingEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class ChannelEventCollector4(
    @JvmSuppressWildcards private val tags: Array<String>,
    @JvmSuppressWildcards private val block: suspend (CoroutineScope, loading: LoadingEvent) -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is LoadingEvent) {
                // An empty tags array turns the filter off, so every LoadingEvent is forwarded
                // whatever its tag.
                if (tags.isEmpty() || message.tag in tags)
                    block.invoke(this, event)
            }
        }
    }
}
