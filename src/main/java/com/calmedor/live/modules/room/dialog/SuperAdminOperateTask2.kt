/*
 * Sends a type 1 super-admin operation for the live model's room, then shows a success toast and
 * runs the callback, both only after the awaited request returns.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.modules.live.model.LiveModel
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

class SuperAdminOperateTask2(private val callback: () -> Unit, private val data: LiveModel) {
    suspend fun execute(scope: CoroutineScope) {
        scope.Post<String>("/room/super_admin_operate") {
            param("type", 1)
            param("room_id", data.roomId)
        }.await()
        sendEvent(ToastEvent(R.string.operation_successful))
        callback()
    }
}
