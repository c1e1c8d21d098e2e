package com.calmedor.live.modules.guild.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import event.MemberRemovedEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 订阅消息
 * @param tags 为空时接收所有标签的消息
 */
suspend inline fun CoroutineScope.TagEventCollector(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val message = iterator.next()
        val event = message.event
        // Only MemberRemovedEvent reaches block; with no tags given, every tag matches.
        if (event is MemberRemovedEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(this, event)
        }
    }
}
