/*
 * Event carrying the IDs of conversations to delete, as a ConversationEvent.
 */
package com.calmedor.live.modules.main.ui.fragment

data class DeleteData(
    val conversationIDList: List<String>
) : ConversationEvent()
