/*
 * Reads channel events and passes each DynamicEvent to block. With no tags it passes all of them;
 * with tags it passes only those whose tag is listed. Any other event type is skipped.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.ChannelEvent
import event.DynamicEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/** 接收指定标记的事件, 未指定标记时接收全部 */
class TagFilteredDynamicCollector(
    private vararg val tags: String,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {
    /**
     * Drains every remaining element; each must be a ChannelEvent or the cast throws.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next() as ChannelEvent<*>
            val event = message.event
            if (event is DynamicEvent) {
                // Example: with tags "feed" and "mine", an event tagged "other" is skipped, while
                // with no tags given it would be passed on.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    scope.block(event)
                }
            }
        }
    }
}
