/*
 * Passes the user from a self-rank event to the rank dialog's updateSelf.
 */
package com.calmedor.live.modules.room.dialog

import event4.RoomRankSelfEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleUserUpdate(
    dialog: RoomRankDialog,
    event: RoomRankSelfEvent
) {
    dialog.updateSelf(event.user)
}
