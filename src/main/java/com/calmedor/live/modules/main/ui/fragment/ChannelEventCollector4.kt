package com.calmedor.live.modules.main.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import events.LoadingEvent
import kotlinx.coroutines.CoroutineScope

class ChannelEventCollector4(
    @JvmSuppressWildcards private val tags: Array<String>,
    @JvmSuppressWildcards private val block: suspend (CoroutineScope, loading: LoadingEvent) -> Unit
) {
    /**
     * Drains the iterator. Non-LoadingEvent messages are skipped, and an empty tags array accepts
     * every tag.
     */
    suspend operator fun CoroutineScope.invoke() {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is LoadingEvent) {
                if (tags.isEmpty() || message.tag in tags)
                    block.invoke(this, event)
            }
        }
    }
}
