/*
 * Reads the channel event stream and runs a block for each ConfirmClickListener event whose tag
 * passes the filter, looping while the iterator yields messages.
 */
package com.calmedor.live.modules.main.ui.activity

import event.ConfirmClickListener
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

inline suspend fun CoroutineScope.channelEventFilter(
    tags: Array<String>,
    crossinline block: suspend CoroutineScope.(ConfirmClickListener) -> Unit
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        val event = msg.event
        if (event is ConfirmClickListener) {
            // An empty tags array accepts every tag; otherwise, with tags ["a"], a message tagged
            // "b" is skipped.
            if (tags.isEmpty() || tags.contains(msg.tag)) {
                block(this, event)
            }
        }
    }
}
