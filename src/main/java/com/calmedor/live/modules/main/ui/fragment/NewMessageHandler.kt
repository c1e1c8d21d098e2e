/*
 * Wraps one incoming IM message in a single-item list, runs it through the chat fragment's message
 * processing with AddModelsCoroutine, and logs the elapsed milliseconds.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.CoroutineScope

class NewMessageHandler(
    private val fragment: ChatFragment,
    private val message: V2TIMMessage
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        
        val messages = listOf(message)
        fragment.processChatMessages(scope, messages, AddModelsCoroutine(fragment))
        
        val totalTime = System.currentTimeMillis() - startTime
        Logger.d("处理新消息总耗時: ${totalTime}ms", "聊天页面")
    }
}
