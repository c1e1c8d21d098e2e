/*
 * Reads the event channel and hands each matching UserDynamicPreEvent to a suspending handler.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserDynamicPreEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal object TagFilteredStatusCollector {
    /**
     * 依次从事件通道取出事件，遇到 UserDynamicPreEvent 且标签为空或匹配时，
     * 在当前作用域内等待 block 处理完再取下一个
     */
    internal suspend fun CoroutineScope.collect(
            vararg tags: String,
            block: suspend CoroutineScope.(UserDynamicPreEvent) -> Unit
    ) {
        val iterator = eventIterator()
        // Loops until the iterator reports no more events; events of any other type are skipped.
        while (iterator.hasNext()) {
            val message = iterator.next()
            if (message.event is UserDynamicPreEvent) {
                // Example: with tags "a" and "b", an event tagged "c" is skipped; with no tags,
                // every such event goes through.
                if (tags.isEmpty() || (message.tag in tags)) {
                    block(message.event as UserDynamicPreEvent)
                }
            }
        }
    }
}
