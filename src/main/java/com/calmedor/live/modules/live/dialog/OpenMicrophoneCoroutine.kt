/*
 * Opens a mic position: openMicrophone posts the room id and the dialog's pos to
 * /room/open_microphone through addParams, waits for the reply, then broadcasts a MIC_STATUS
 * signaling event.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.utils.ActiveState
import app.live.event.LiveEvents.SendSignalingEvent
import kotlinx.coroutines.CoroutineScope
import app.signaling.model.SignalingMicStatusModel

object OpenMicrophoneCoroutine {

    fun addParams(model: LiveModel, dialog: MicManageDialog, request: BodyRequest) {
        request.param("room_id", model.roomId)
        request.param("position", dialog.pos)
    }

    suspend fun CoroutineScope.openMicrophone(model: LiveModel, dialog: MicManageDialog) {
        Post<ApiResponse<Any?>>("/room/open_microphone") {
            addParams(model, dialog, this)
        }.await()
        // Sent only after await returns, so a failed request broadcasts nothing; the status
        // carries ActiveState.IDLE's value with the same position.
        sendEvent(
            SendSignalingEvent(
                "MIC_STATUS", SignalingMicStatusModel(ActiveState.IDLE.value, dialog.pos))
        )
    }
}
