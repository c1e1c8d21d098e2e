/*
 * Reads the channel event iterator and keeps only LuckyGiftPrizesBatterEvent items whose tag is in
 * the given tags. The block runs for each kept event in the order the events arrive.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.LuckyGiftPrizesBatterEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedChannelCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(LuckyGiftPrizesBatterEvent) -> Unit
) {

    suspend fun CoroutineScope.collectTagged() {
        val iterator = eventIterator()
        // The loop ends only when the iterator has no more events, and each block call finishes
        // before the next event is taken.
        while (iterator.hasNext()) {
            val it = iterator.next()
            val event = it.event
            if (event !is LuckyGiftPrizesBatterEvent) continue
            // An empty tag list accepts events with any tag.
            if (tags.isNotEmpty() && it.tag !in tags) continue
            block.invoke(this, event)
        }
    }
}
