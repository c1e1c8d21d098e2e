/*
 * Posts one room setting change to /room_connect_ctrl/update_setting, adding room_id with the
 * setting name and value through addParams, waits for the ApiResponse and shows its message as a
 * toast event.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.app.api.addParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Posts a room setting update and shows the server's message. */
class UpdateRoomSettingCoroutine(
    private val roomId: String,
    private val name: String,
    private val value: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val block: (BodyRequest) -> Unit = { request ->
            addParams("room_id", roomId, value, name, request)
        }
        // Post starts the request in scope as a Deferred; await suspends until the parsed response
        // arrives and rethrows any failure.
        val deferred: Deferred<ApiResponse<Any?>> = scope.Post<ApiResponse<Any?>>("/room_connect_ctrl/update_setting", null, block)
        val apiResult = deferred.await()
        // Both branches send the same toast, so code "1" and any other code alike show the
        // server's message.
        if (apiResult.code == "1") {
            sendEvent(ToastEvent(apiResult.message))
        } else {
            sendEvent(ToastEvent(apiResult.message))
        }
    }
}
