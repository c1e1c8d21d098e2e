/*
 * Reacts to an OpenChatEvent by asking MainActivity to open the chat for imUserId.
 */
package com.calmedor.live.modules.main.ui.activity

import event.OpenChatEvent
import kotlinx.coroutines.CoroutineScope

class OpenChatLambda(private val activity: MainActivity) {

    suspend fun invoke(scope: CoroutineScope, event: OpenChatEvent) {
        activity.openChat(event.imUserId)
    }
}
