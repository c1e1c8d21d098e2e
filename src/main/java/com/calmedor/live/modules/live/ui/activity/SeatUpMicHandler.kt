/*
 * Reacts to a Helper event by calling the activity's onSeatUpMic with -1. It ignores the event
 * itself and the scope.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import app.live.event.Helper

class SeatUpMicHandler(private val activity: LiveRoomActivity) {
    suspend operator fun invoke(scope: CoroutineScope, event: Helper) {
        activity.onSeatUpMic(-1)
    }
}
