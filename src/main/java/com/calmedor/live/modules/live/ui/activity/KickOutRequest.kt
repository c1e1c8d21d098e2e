package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveOpenUserCommentEvent
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.channel.H_2
import kotlinx.coroutines.CoroutineScope

/**
 * Calls block for each matching LiveOpenUserCommentEvent in iteration order; the next message is
 * read only after block returns.
 */
suspend fun CoroutineScope.KickOutRequest(vararg tags: String, block: suspend CoroutineScope.(LiveOpenUserCommentEvent) -> Unit) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        // An element that is not H_2 throws ClassCastException.
        val message = iterator.next() as H_2
        // 未指定标签时接收全部事件
        if (message.event is LiveOpenUserCommentEvent && (tags.isEmpty() || tags.contains(message.tag))) {
            block(message.event as LiveOpenUserCommentEvent)
        }
    }
}
