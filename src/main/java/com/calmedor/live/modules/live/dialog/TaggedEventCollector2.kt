/*
 * Reads channel events until the iterator ends, passing each LiveManageAdminEvent to block in this
 * scope when its tag is listed or no tags are given.
 */
package com.calmedor.live.modules.live.dialog

import event4.LiveManageAdminEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal suspend fun CoroutineScope.collectTaggedEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit,
) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        if (message.event is LiveManageAdminEvent) {
            if (tags.isEmpty() || tags.contains(message.tag)) {
                block.invoke(this, message.event)
            }
        }
    }
}
