/*
 * Reads channel events one at a time and forwards only NewMessageEvent instances whose tag passes
 * the filter to block, with the given scope as its receiver.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.fragment.NewMessageEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/** Passes every [NewMessageEvent] whose tag matches [tags] (or any tag when empty) to [block]. */
class TagEventCollector(
    private val tags: Array<String>,
    private val block:suspend CoroutineScope.(NewMessageEvent) -> Unit,
){
    suspend operator fun invoke(scope: CoroutineScope){
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelEvent = iterator.next()
            val event = channelEvent.event
            if(event is NewMessageEvent){
                // An empty tags array means no filtering; otherwise the event's channel tag must
                // equal one of the entries.
                if (tags.isEmpty() || tags.contains(channelEvent.tag)) block(scope, event)
            }
        }
    }
}
