/*
 * Reads events from the channel and calls the block for each HelpEvent whose tag is among the
 * given tags. With no tags, every HelpEvent is handled.
 */
package com.calmedor.live.modules.main.ui.activity

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator
import app.event3.HelpEvent

// 遍历频道事件, 只处理指定类型且标签匹配的事件
suspend fun CoroutineScope.TaggedChatEventCollector(vararg tags: String, block: suspend CoroutineScope.(HelpEvent) -> Unit) {
    eventIterator().let { iterator ->
        while (iterator.hasNext()) {
            // next() advances the iterator whatever the event type, so events of other types are
            // consumed and dropped.
            iterator.next()
                .takeIf { it.event is HelpEvent }
                ?.takeIf { tags.isEmpty() || it.tag in tags }
                ?.let { block(this, it.event as HelpEvent) }
        }
    }
}
