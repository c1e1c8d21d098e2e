/*
 * Reads channel events in the scope and passes to block only those whose payload is a
 * LegacyHelper, filtered by tag when tags are given.
 */
package com.calmedor.live.modules.anchor.dialog

import kotlinx.coroutines.CoroutineScope
import app.legacy.LegacyHelper
import com.drake.channel.eventIterator

public suspend fun CoroutineScope.collectEvents(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val channelEvent = iterator.next()
        // 判断事件类型
        if (channelEvent.event is LegacyHelper) {
            // An empty tags list accepts every LegacyHelper event, whatever its tag.
            if(tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(this, channelEvent.event)
            }
        }
    }
}
