/*
 * Collects events from the channel iterator and passes each DependencyRef event whose tag is
 * allowed to the block, looping for as long as the iterator has items.
 */
package com.calmedor.live.modules.gift.dialog

import app.dependency.DependencyRef
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 事件通道接受
 * @receiver CoroutineScope
 * @param tags Array<out String>
 * @param block suspend CoroutineScope.(event: Any) -> Unit
 */
suspend inline fun CoroutineScope.ChannelEventCollector(tags: Array<out String>, block: suspend CoroutineScope.(event: Any) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        if (msg.event is DependencyRef) {
            // An empty tags array accepts every tag.
            if (tags.isEmpty() || tags.contains(msg.tag)) {
                block.invoke(this,msg.event as Any)
            }
        }
    }
}
