/*
 * Collects AppStateEvent instances from the channel and hands each one to the block when its tag
 * matches. Passing no tags accepts all of them.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.AppStateEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

// 遍历频道事件, 只处理指定类型且标签匹配的事件
suspend fun CoroutineScope.TaggedImLoginEventCollector(vararg tags: String, block: suspend CoroutineScope.(AppStateEvent) -> Unit) {
    eventIterator().let { iterator ->
        while (iterator.hasNext()) {
            iterator.next()
                .takeIf { it.event is AppStateEvent }
                ?.takeIf { tags.isEmpty() || it.tag in tags }
                ?.let { block(this, it.event as AppStateEvent) }
        }
    }
}
