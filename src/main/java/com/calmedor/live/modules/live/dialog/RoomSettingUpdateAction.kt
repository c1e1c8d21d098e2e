/*
 * Posts one room setting change to the server and reports the server's message as a toast event,
 * calling the optional listener only on success.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.app.api.addParams
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse

class RoomSettingUpdateAction(
    private val listener: (() -> Unit)?,
    private val roomId: String,
    private val name: String,
    private val value: Int,
) {

    /**
     * Because the method is a CoroutineScope extension, it must be called inside a scope; await
     * suspends until the POST finishes.
     */
    suspend fun CoroutineScope.updateSetting() {
        val response = Post<ApiResponse<Any?>>("/room_connect_ctrl/update_setting") {
            addParams("room_id", roomId, value, name, this)
        }.await()
        // Only a response code of exactly "1" counts as success; any other code still toasts the
        // message but skips the listener.
        if (response.code == "1") {
            sendEvent(
                ToastEvent(response.message)
            )
            listener?.invoke()
        } else {
            sendEvent(
                ToastEvent(response.message)
            )
        }
    }
}
