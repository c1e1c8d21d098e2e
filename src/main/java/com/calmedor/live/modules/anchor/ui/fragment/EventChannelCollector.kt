/*
 * Reads events from the channel iterator and passes each OpenRuleEvent with a matching tag to a
 * suspending block, looping until the iterator has no next event.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import app.events2.OpenRuleEvent as RuleEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

suspend fun CoroutineScope.collectEvents(tags: Array<String>, block: suspend CoroutineScope.(RuleEvent) -> Unit)  {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        if (channelEvent.event is RuleEvent) {
            // An empty tag array accepts every tag.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block.invoke(this, channelEvent.event as RuleEvent)
            }
        }
    }
}
