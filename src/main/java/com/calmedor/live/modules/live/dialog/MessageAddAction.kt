/*
 * Handles a public chat event by passing the event's data to addMessage on the message layout in
 * the dialog's binding.
 */
package com.calmedor.live.modules.live.dialog

import app.live.event.LivePublicChatEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 消息添加 action
 */
class MessageAddAction(private val dialog: LiveMessageDialog) {
    
    suspend fun invoke(scope: CoroutineScope, event: LivePublicChatEvent) {
        dialog.binding.mSeeMessageLayout.addMessage(event.data)
    }
}
