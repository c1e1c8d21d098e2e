/*
 * Reads messages from the channel event iterator and calls block only for WaresDressEvent messages
 * whose tag is in tags. When tags is empty, every tag is accepted.
 */
package com.calmedor.live.modules.wares.ui.fragment

import event.wares.WaresDressEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 过滤并收集指定 tag 消息
 */
suspend inline fun CoroutineScope.eventCollector(vararg tags: String, noinline block: suspend CoroutineScope.(Any?) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        var tagFlag = true
        var eventFlag = true
        if (message.event !is WaresDressEvent) eventFlag = false
        // For example, with tags "a", a WaresDressEvent tagged "b" is skipped.
        if (tags.isNotEmpty()) { // 白名单 列表
            if (message.tag !in tags)
                tagFlag = false
        }

        if (eventFlag && tagFlag) {
            block(message.event)
        }
    }
}
