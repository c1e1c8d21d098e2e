/*
 * Loops over the event channel until it ends, handing each C2CRelationRejectEvent whose tag is
 * listed to the block, one at a time in the calling coroutine.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.C2CRelationRejectEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class EventChannelCollector4(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(C2CRelationRejectEvent?) -> Unit,
) {
    @JvmSynthetic
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val msg = iterator.next()
            val event = msg.event
            // An empty tags array accepts any tag.
            if (event is C2CRelationRejectEvent && (tags.isEmpty() || msg.tag in tags)) {
                scope.block(event)
            }
        }
    }
}
