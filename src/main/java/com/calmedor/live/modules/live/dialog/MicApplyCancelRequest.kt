/*
 * Posts the room id to the cancel endpoint and toasts the server's message whatever the outcome.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse

/**
 * 取消上麦申请，成功后关闭弹窗
 */
class MicApplyCancelRequest(
    private val dialog: AudienceApplyDialog,
    private val roomId: String
) {

    suspend fun MicApplyCancelRequest.send(scope: CoroutineScope) {
        val data = scope.Post<ApiResponse<Any?>>("/room/up_mic_apply_cancel") {
            param("room_id", roomId)
        }.await()
        sendEvent(ToastEvent(data.message))
        // Success is the string code "1", and any other code leaves the dialog open.
        if (data.code == "1") {
            dialog.dismissSafe()
        }
    }
}
