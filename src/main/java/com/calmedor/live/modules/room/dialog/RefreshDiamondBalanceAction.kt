package com.calmedor.live.modules.room.dialog

import app.event2.Placeholder
import com.calmedor.live.base.constants.UserSession
import kotlinx.coroutines.CoroutineScope

/** Refreshes the diamond balance text when the event is received. */
class RefreshDiamondBalanceAction(private val dialog: RoomThemeBuyDialog) {
    suspend operator fun invoke(scope: CoroutineScope, it: Placeholder) {
        // The balance comes from UserSession, not from the received event.
        dialog.updateBanlance(UserSession.diamond)
    }
}
