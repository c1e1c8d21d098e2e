/*
 * Sends the comment carried by a welcome-user event as a text message to the IM group id taken
 * from the model.
 */
package com.calmedor.live.modules.live.ui.activity

import com.calmedor.live.modules.live.model.LiveModel
import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.LiveWelcomeUserEvent

class SendCommentLambda(private val activity: LiveRoomActivity, private val model: LiveModel) {
    suspend fun invoke(scope: CoroutineScope, event: LiveWelcomeUserEvent) {
        activity.sendTextMessage(model.imGroupId, event.comment)
    }
}
