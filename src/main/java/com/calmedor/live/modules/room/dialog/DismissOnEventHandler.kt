/*
 * Suspend handler that dismisses the wrapped MediaUploadDialog through dismissSafe on each
 * RoomMusicPauseEvent, ignoring the scope and event data.
 */
package com.calmedor.live.modules.room.dialog

import event4.RoomMusicPauseEvent
import kotlinx.coroutines.CoroutineScope

private class DismissOnEventHandler(private val dialog: MediaUploadDialog) {
  suspend operator fun invoke(scope: CoroutineScope, data: RoomMusicPauseEvent) {
    dialog.dismissSafe()
  }
}
