/*
 * Saves a remark for a room's mic position, then shows a success toast, dismisses the dialog and
 * sends a MIC_REMARK signaling event carrying the same trimmed text. The room and position come
 * from the dialog, so the broadcast matches what was stored.
 */
package com.calmedor.live.modules.live.dialog

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents.SendSignalingEvent
import app.signaling.model.SignalingMicRemarkModel
import com.drake.net.Post

fun BodyRequest.setMicRemarkParams(dialog: IntroDialog, remark: String){
    param("room_id", dialog.roomId)
    param("mic_position", dialog.micPosition)
    param("remark", remark)
}

/**
 * Saves the remark typed into the dialog for its mic position, then closes the dialog
 * and broadcasts the new remark.
 */
suspend fun CoroutineScope.submitMicRemark(dialog: IntroDialog) {
    val remark = dialog.binding?.mSignature?.text.toString().trim()
    val request = Post<Any?>("/room_connect_ctrl/update_mic_remark") {
        setMicRemarkParams(dialog, remark)
    }
    // Suspends until the request finishes; if it fails, the exception propagates here, so no
    // toast, dismissal or broadcast happens.
    request.await()
    sendEvent(ToastEvent(R.string.saved_successfully))
    dialog.dismissSafe()
    val payload = SignalingMicRemarkModel(dialog.micPosition, remark)
    sendEvent(SendSignalingEvent("MIC_REMARK", payload))
}
