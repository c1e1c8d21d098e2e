/*
 * Passes an open-user-card event's userId and imUserId to the activity's openUserCardDialog, and
 * the coroutine scope argument is not used.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.LiveOpenUserCardEvent

class UserCardDialogHandler(private val activity: LiveRoomActivity) : suspend (CoroutineScope, LiveOpenUserCardEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: LiveOpenUserCardEvent) {
        activity.openUserCardDialog(event.userId, event.imUserId)
    }
}
