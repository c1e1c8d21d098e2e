/*
 * Finishes the given chat activity; the chat event and the coroutine scope are not used.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.ChatEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FinishChatActivity(activity: ChatActivity, chatEvent: ChatEvent) {
    activity.`finish`()
}
