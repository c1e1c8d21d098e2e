/*
 * Hands a history model's non-null messages, with a fresh ChatMessageHandler, to the owning
 * ChatFragment for processing and logs the total elapsed milliseconds.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope

class HistoryMessageProcessor(
    private val data: HistoryMessageModel,
    private val owner: ChatFragment
) {
    suspend fun process(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        // A null list becomes empty, so processing and the timing log still run.
        val allMessages = data.v2TIMMessages?.filterNotNull() ?: emptyList()
        val handler = ChatMessageHandler(owner)
        owner.processChatMessages(scope, allMessages, handler)
        val totalTime = System.currentTimeMillis() - startTime
        Logger.d("处理历史消息总耗时: ${totalTime}ms", "聊天页面")
    }
}
