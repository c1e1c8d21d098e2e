/*
 * Loops over the event channel for as long as it yields events. Each Flags event goes to the block
 * when no tags are given or when its tag is in the array.
 */
package com.calmedor.live.modules.live.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.live.event.Flags
import com.drake.channel.eventIterator

/**
 * 监听 Flags 事件，按 tag 过滤；tags 为空时不过滤
 */
suspend fun CoroutineScope.collectFlags(tags: Array<String>, block: suspend CoroutineScope.(Any?) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        // Events that are not Flags are skipped.
        when (message.event) {
            is Flags -> {
                if (tags.isEmpty()) {
                    block(message.event)
                } else if (message.tag in tags) {
                    block(message.event)
                }
            }
        }
    }
}
