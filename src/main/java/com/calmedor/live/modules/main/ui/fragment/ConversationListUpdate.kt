/*
 * Puts the given conversation list into the conversation RecyclerView in one assignment.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.Conversation

class ConversationListUpdate(private val fragment: ConversationListFragment, private val conversationData:List<Conversation>) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // The scope argument is not read here; only the fragment's binding and the stored list are
        // used.
        fragment.binding.mConversationList.models = conversationData
    }
}
