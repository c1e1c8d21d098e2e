/*
 * Suspending action that finishes the given UserDetailsActivity, waits 200 ms, then sends a
 * RoomEntryInfo with the stored room id through sendEvent.
 */
package com.calmedor.live.modules.user.ui.activity

import app.event.RoomEntryInfo
import com.drake.channel.sendEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FinishActivityAndNotify(private val activity: UserDetailsActivity, private val roomId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.finish()
        delay(200)
        sendEvent(RoomEntryInfo(roomId))
    }
}
