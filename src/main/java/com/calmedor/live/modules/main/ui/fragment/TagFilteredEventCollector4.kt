/*
 * Reads channel events and calls block with each ChatGroupInfoChangeEvent that passes the tag
 * filter. Events of other types are dropped without a call.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.ChatGroupInfoChangeEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/** 接收指定标记的事件, 未指定标记时接收全部 */
class TagFilteredEventCollector4(
    private vararg val tags: String,
    private val block: suspend CoroutineScope.(ChatGroupInfoChangeEvent) -> Unit
) {
    /**
     * Drains every remaining element; block runs in iteration order.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The loop ends only when hasNext returns false, so this call suspends until the iterator
        // has no more items.
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is ChatGroupInfoChangeEvent) {
                // An empty tags array accepts every tag, for example when the collector is built
                // with only a block.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
