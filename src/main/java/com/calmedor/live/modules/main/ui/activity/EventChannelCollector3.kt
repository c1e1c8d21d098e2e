package com.calmedor.live.modules.main.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import event.LoginEvent
import kotlinx.coroutines.CoroutineScope

// Forwards login events whose tag matches one of tags, or all of them when tags is empty
class EventChannelCollector3(private val tags: Array<out String>,
                             private val block: suspend (CoroutineScope, Any?) -> Unit) {

    suspend fun execute(scope: CoroutineScope): Unit {
        val iterator = D_2.JM()
        // Messages are handled one at a time, in order; the loop waits until block returns.
        while (iterator.hasNext()) {
            val msg = iterator.next() as H_2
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
