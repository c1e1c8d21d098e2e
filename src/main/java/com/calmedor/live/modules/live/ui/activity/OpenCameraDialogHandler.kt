/*
 * Suspend handler that forwards an OpenApplyOpenCameraEvent's data to the room activity's
 * camera-apply dialog, leaving the scope argument unused.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.OpenApplyOpenCameraEvent
import kotlinx.coroutines.CoroutineScope

class OpenCameraDialogHandler(
    private val activity: LiveRoomActivity,
) : suspend (CoroutineScope, OpenApplyOpenCameraEvent) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, event: OpenApplyOpenCameraEvent) {
        activity.openApplyOpenCameraDialog(event.data)
    }
}
