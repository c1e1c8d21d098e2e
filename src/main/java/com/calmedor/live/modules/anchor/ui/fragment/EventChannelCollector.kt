package com.calmedor.live.modules.anchor.ui.fragment

import com.chuckerteam.chucker.internal.support.RequestFactory
import com.calmedor.live.modules.anchor.ui.fragment.RuleEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectEvents(tags: Array<String>, block: suspend CoroutineScope.(RuleEvent) -> Unit)  {
    val iterator = RequestFactory.channelIterator()
    // Events that are not RuleEvent are skipped.
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        if (channelEvent.event is RuleEvent) {
            // An empty tags array accepts every RuleEvent; otherwise the tag must be listed.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block.invoke(this, channelEvent.event as RuleEvent)
            }
        }
    }
}
