/*
 * Loops over the channel event stream and forwards each AdminRemoveEvent whose tag passes the
 * filter to the block.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.channel.ChannelEvent
import app.events2.AdminRemoveEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

class TaggedEventCollector(
    private val tags: Array<String>,
    private val block: suspend (CoroutineScope, Any) -> Unit
) {


    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message: ChannelEvent<*> = iterator.next()
            if (message.event is AdminRemoveEvent) {
                // An empty tags array accepts every tag; otherwise only events whose tag is listed
                // are passed on.
                if (tags.isEmpty() || message.tag in tags) {
                    block(scope, message.event as AdminRemoveEvent)
                }
            }
        }
    }
}
