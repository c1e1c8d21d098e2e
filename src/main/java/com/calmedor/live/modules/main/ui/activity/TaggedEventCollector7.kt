/*
 * Loops over the event channel and runs the block for each ToastEvent whose tag is listed, or for
 * every ToastEvent when no tags are given; other event types are ignored.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedEventCollector(private val tags: Array<out String>, private val block: suspend CoroutineScope.(ToastEvent) -> Unit) {
    suspend operator fun CoroutineScope.invoke() {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            val message = it.event
            if (message is ToastEvent) {
                if (tags.isEmpty() || tags.contains(it.tag)) {
                    block(this, message)
                }
            }
        }
    }
}
