/*
 * Saves the chosen chat layout for a room from GameplaySelectDialog; invoke runs the request in
 * the given scope, and the outcome is shown as a toast either way.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.app.api.addParams
import kotlinx.coroutines.CoroutineScope
import app.live.event.Metadata

/**
 * HTTP + 跨组件通信：拼装 room_id / chat_layout 参数 + 固定 `chat_up_mic_enabled=1`，
 * POST `/room_connect_ctrl/update_setting`，提示返回的消息；成功时关闭 dialog 并发出事件。
 */
class RoomSettingUpdateLambda(
    private val dialog: GameplaySelectDialog,
    private val roomId: String,
    private val value: Int,
) {
    private suspend fun CoroutineScope.syncUploadViewBtn() {
        val response =
            Post<ApiResponse<Any?>>("/room_connect_ctrl/update_setting") {
                addParams("room_id", roomId, value, "chat_layout", this)
                param("chat_up_mic_enabled", 1)
            }.await()
        // Success is only the string code "1"; any other code keeps the dialog open and just shows
        // the server message.
        if (response.code == "1") {
            sendEvent(ToastEvent(response.message))
            dialog.dismissSafe()
            // Metadata is sent only on success, after the dialog is dismissed.
            sendEvent(Metadata())
        } else {
            sendEvent(ToastEvent(response.message))
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.syncUploadViewBtn()
    }
}
