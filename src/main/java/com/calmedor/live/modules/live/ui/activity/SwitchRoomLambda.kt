/*
 * Handles a room switch by putting the new data into the view model first, then passing it to the
 * activity's switch handler.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.SwitchRoomEvent

class SwitchRoomLambda(private val activity: LiveRoomActivity) {
    suspend fun invoke(scope: CoroutineScope, event: SwitchRoomEvent) {
        activity.vm.setDate(event.data);
        activity.handlerSwitchRoom(event.data);
    }
}
