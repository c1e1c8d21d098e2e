/*
 * Reads events from the channel event iterator until hasNext returns false, passing each
 * SendSignalingEvent whose tag matches to the block in the given scope; other event types are
 * skipped.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.SendSignalingEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class BuEventTagCollector(
    private vararg val tags: String?,
    private val block: suspend CoroutineScope.(value: Any) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val bus = iterator.next()
            // An empty tag list accepts every tag
            if (bus.event is SendSignalingEvent && (tags.isEmpty() || bus.tag in tags)) {
                // The block receives the event itself, not the bus wrapper, so the tag is not
                // passed on.
                block.invoke(scope, bus.event)
            }
        }
    }
}
