package com.calmedor.live.modules.main.ui.activity

import com.drake.channel.ChannelEvent
import event.LoginEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// Forwards login events whose tag matches one of tags, or all of them when tags is empty
class EventChannelCollector3(private val tags: Array<out String>,
                             private val block: suspend (CoroutineScope, Any?) -> Unit) {

    suspend fun execute(scope: CoroutineScope): Unit {
        val iterator = eventIterator()
        // Messages are handled one at a time, in order; the loop waits until block returns.
        while (iterator.hasNext()) {
            val msg = iterator.next() as ChannelEvent
            val event = msg.event
            if (event is LoginEvent) {
                // Empty tags accept every LoginEvent; otherwise the tag must match exactly. Other
                // event types are skipped.
                if (this.tags.isEmpty() || msg.tag in this.tags) {
                    this.block.invoke(scope, msg.event)
                }
            }
        }
    }
}
