/*
 * Suspends while looping over channel events, passing each MemberEvent whose tag is among tags (or
 * any tag if none are given) to block.
 */
package com.calmedor.live.modules.guild.ui.fragment

import event.MemberEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 订阅消息
 * @param tags 为空时接收所有标签的消息
 */
suspend inline fun CoroutineScope.TagEventCollector(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // Payloads of other types are skipped even when tags is empty.
        if (event is MemberEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(this, event)
        }
    }
}
