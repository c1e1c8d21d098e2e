/*
 * Sends the request that takes a position off the mic for a MicManageDialog, then announces the
 * change. shutMicrophone posts the room id and the dialog's pos, and waits for the response. Only
 * then does it send a MIC_STATUS signaling event marking that position DISABLED.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.utils.ActiveState
import kotlinx.coroutines.CoroutineScope
import app.signaling.model.SignalingMicStatusModel
import com.drake.net.request.BodyRequest
import app.live.event.LiveEvents.SendSignalingEvent

/**
 * [MicManageDialog] 的下麦请求：提交房间参数后发送麦位状态事件。
 */
internal object ShutMicrophoneAction {

    /** 构造下麦请求的房间参数 */
    fun buildRoomParams(model: LiveModel, dialog: MicManageDialog, request: BodyRequest) {
        val roomId = model.roomId
        val pos = dialog.pos
        request.param("room_id", roomId)
        request.param("position", pos)
    }

    /** 在 IO 线程执行下麦请求，完成后发送麦位状态为关闭的信令事件。 */
    suspend fun shutMicrophone(scope: CoroutineScope, dialog: MicManageDialog, model: LiveModel) {
        // If the request fails, await throws and no signaling event is sent.
        val deferred = scope.Post<String>("/room/shut_microphone") { buildRoomParams(model, dialog, this) }
        deferred.await()
        val micStatus = SignalingMicStatusModel(ActiveState.DISABLED.value, dialog.pos)
        sendEvent(SendSignalingEvent("MIC_STATUS", micStatus))
    }
}
