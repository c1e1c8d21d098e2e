/*
 * Reads events from an event iterator and runs the given suspend block in the caller's scope for
 * each ConversationTag event whose tag is listed.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event3.ConversationTag
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class ConversationTagCollector(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(ConversationTag) -> Unit
) {

    suspend fun collect(coroutineScope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            val event = message.event
            if (event is ConversationTag) {
                // 未指定 tag 时接收全部事件
                if (tags.isEmpty() || message.tag in tags) {
                    // The block runs inline, so the next event is read only after it returns.
                    coroutineScope.block(event)
                }
            }
        }
    }
}
