/*
 * Scans the conversation adapter for items whose IDs appear in the given list and removes those
 * positions on the main thread. It then waits 200 ms and runs the callback.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.utils.withMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.chat.model2.Conversation

class RemoveConversationsTask(
    private val fragment: ConversationListFragment,
    private val conversationIDList: List<String>,
    private val callback: () -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.binding.mConversationList
        val modelsMutable = adapter.models?.toMutableList() ?: mutableListOf()
        val indicesToRemove = mutableListOf<Int>()
        for (i in modelsMutable.indices) {
            val conversation = modelsMutable[i] as? Conversation
            if (conversation != null && conversationIDList.contains(conversation.conversationID)) {
                indicesToRemove.add(i)
            }
        }
        // Descending order keeps the pending positions valid: for matches at 1 and 3, removing 3
        // first leaves position 1 unchanged.
        indicesToRemove.reverse()
        withMain { fragment.removePositions(indicesToRemove) }
        delay(200)
        callback.invoke()
    }
}
