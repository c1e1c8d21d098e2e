/*
 * Loops over the event channel until its iterator ends, and passes only SwitchRoomEvent instances
 * to the block.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.SwitchRoomEvent
import com.drake.channel.eventIterator

class TagFilteredSwitchEventCollector(private val tags: Array<String>, private val block: suspend (CoroutineScope, Any) -> Unit) {
    suspend fun invoke(scope: CoroutineScope) {
        var it = eventIterator();
        while (it.hasNext()) {
            var m = it.next();
            if (m.event is SwitchRoomEvent) {
                // An empty tag array accepts any tag. Otherwise the tag must be listed, so tags
                // ["a"] drops tag "b".
                if (tags.isEmpty() || tags.contains(m.tag)) {
                    block.invoke(scope, m.event!!);
                }
            }
        }
    }
}
