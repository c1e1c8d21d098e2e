/*
 * Handles entering a room by storing the event data in the view model first, then handing it to
 * the activity.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.EnterRoomEvent

class EnterRoomLambda(private val activity: LiveRoomActivity) {
    suspend fun invoke(scope: CoroutineScope, event: EnterRoomEvent) {
        activity.vm.setDate(event.data);
        activity.handlerEnterRoom(event.data);
    }
}
