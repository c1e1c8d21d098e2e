/*
 * Reads the event channel and hands each matching UserEditEvent to a suspending handler.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserEditEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal object UserEditEventCollector {
    /**
     * 依次从事件通道取出事件，遇到 UserEditEvent 且标签为空或匹配时，
     * 在当前作用域内等待 block 处理完再取下一个
     */
    internal suspend fun CoroutineScope.collect(
            vararg tags: String?,
            block: suspend CoroutineScope.(UserEditEvent) -> Unit
    ) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val ev = iterator.next()
            if (ev.event is UserEditEvent) {
                // Tags may contain null, so listing null lets through events whose tag is null;
                // events of other types never reach block.
                if (tags.isEmpty() || ev.tag in tags) {
                    block(ev.event as UserEditEvent)
                }
            }
        }
    }
}
