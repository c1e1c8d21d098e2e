/*
 * Suspend handler that passes a LiveSeatOpenMenuEvent's seat position to the room activity's seat
 * menu, ignoring the scope argument.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveSeatOpenMenuEvent
import kotlinx.coroutines.CoroutineScope

class SeatOpenMenuHandler(
    private val activity: LiveRoomActivity,
) : suspend (CoroutineScope, LiveSeatOpenMenuEvent) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, event: LiveSeatOpenMenuEvent) {
        activity.onSeatOpenMenu(event.pos)
    }
}
