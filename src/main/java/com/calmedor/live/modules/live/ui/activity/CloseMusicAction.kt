/*
 * Handles a CloseMusicEvent by asking the owning LiveRoomActivity to close its music, with no
 * further work here.
 */
package com.calmedor.live.modules.live.ui.activity

import kotlinx.coroutines.CoroutineScope
import liveevent.CloseMusicEvent

class CloseMusicAction(private val activity: LiveRoomActivity) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        e: CloseMusicEvent
    ) {
        activity.closeMusic()
    }
}
