/*
 * Posts uid, user_id and live_id to /room/go_microphone on the IO dispatcher from the connect menu
 * dialog, then reacts to the result code. Code "1" notifies the listener, "5000" or "5001" resets
 * the dialog's seat at pos to an empty MicModel, and any other code shows the server message as a
 * toast. Every handled code then dismisses the dialog.
 */
@file:JvmName("GoMicrophoneSuspend")
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.MicUserModel
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private fun fillGoMicrophoneParams(
    roomUserId: String,
    user: MicUserModel,
    liveModel: LiveModel,
    request: BodyRequest
) {
    request.param("uid", roomUserId)
    request.param("user_id", user.userId)
    request.param("live_id", liveModel.roomLiveId)
}

suspend fun ConnectMenuDialog.goMicrophone(roomUserId: String, user: MicUserModel, liveModel: LiveModel) {
    val reuslt = coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            requestApi<ApiResponse<*>>("/room/go_microphone") { fillGoMicrophoneParams(roomUserId, user, liveModel, this) }
        }).await()
    } as ApiResponse<*>

    // A failed request or a null body throws before reaching this point, so in that case the
    // dialog stays open.
    when (reuslt.code) {
        "1" -> {
            listener?.onDownMic()
            dismissSafe()
        }
        "5000", "5001" -> {
            vm.updateMic(pos, MicModel())
            dismissSafe()
        }
        else -> {
            sendEvent(ToastEvent(reuslt.message))
            dismissSafe()
        }
    }
}
