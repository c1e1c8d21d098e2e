/*
 * Sends super-admin operation type 2 for the room and runs the callback once the request
 * completes.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.superAdminOperateTask(callback: () -> Unit, data: LiveModel) {
    Post<Any>("/room/super_admin_operate") {
        param("type", 2)
        param("room_id", data.roomId)
    }.await()
    // If the request fails, await throws and the callback is skipped.
    callback()
}
