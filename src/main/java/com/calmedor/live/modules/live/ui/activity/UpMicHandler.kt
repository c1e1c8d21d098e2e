/*
 * Passes the event's position to the activity's upMic, and the coroutine scope argument is not
 * used.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import event4.UpMicEvent

class UpMicHandler(private val activity: LiveRoomActivity) : suspend (CoroutineScope, UpMicEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: UpMicEvent) {
        activity.upMic(event.position)
    }
}
