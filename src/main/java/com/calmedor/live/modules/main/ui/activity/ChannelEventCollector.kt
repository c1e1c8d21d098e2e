/*
 * Walks the channel event iterator until it ends and hands each C2CRelationAgreeEvent that passes
 * the tag check to block, with scope as receiver; other event types are skipped.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.C2CRelationAgreeEvent
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

/**
 * 接收频道中的 C2CRelationAgreeEvent 事件，tags 为空时不过滤标签
 */
suspend fun ChannelEventCollector(
    scope: CoroutineScope,
    vararg tags: String,
    block: suspend CoroutineScope.(Any?) -> Unit
){
    val iterator = eventIterator()
    while (iterator.hasNext()) {
        val message = iterator.next()
        when(message.event) {
            is C2CRelationAgreeEvent->{
                // With a non-empty tags list, message.tag must equal one of the given tags
                // exactly.
                if (tags.isEmpty() || tags.contains(message.tag)) {
                    block(scope, message.event)
                }
            }
        }
    }
}
