/*
 * Loops over channel events and runs the block for C2COpenChatEvent instances whose tag matches.
 * For example, with tags "a" and "b", an event tagged "c" is skipped.
 */
package com.calmedor.live.modules.main.ui.activity

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator
import app.event.C2COpenChatEvent

// 遍历频道事件, 只处理指定类型且标签匹配的事件
suspend fun CoroutineScope.TaggedEventCollector2(vararg tags: String, block: suspend CoroutineScope.(C2COpenChatEvent) -> Unit) {
    eventIterator().let { iterator ->
        while (iterator.hasNext()) {
            iterator.next()
                .takeIf { it.event is C2COpenChatEvent }
                ?.takeIf { tags.isEmpty() || it.tag in tags }
                ?.let { block(this, it.event as C2COpenChatEvent) }
        }
    }
}
