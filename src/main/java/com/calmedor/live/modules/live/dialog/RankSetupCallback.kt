/*
 * Posts one room connect-control setting, with the name and value added through addParams next to
 * the room id. The server's message is shown as a toast whether or not the code is "1", so success
 * and failure differ only in that text.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.app.api.addParams
import kotlinx.coroutines.CoroutineScope
import app.user2.ApiResponse
import app.event3.ToastEvent

/**
 * Sends a room connect-control setting update and posts the server's message.
 */
class RankSetupCallback(
    private val roomId: String,
    private val name: String,
    private val value: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = scope.Post<ApiResponse<Any>>("/room_connect_ctrl/update_setting") {
            addParams("room_id", roomId, value, name, this)
        }.await()
        if (result.code == "1") {
            sendEvent(ToastEvent(result.message))
        } else {
            sendEvent(ToastEvent(result.message))
        }
    }
}
