/*
 * Posts a super-admin operation of type 3 for the room in data, then calls the callback.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import kotlinx.coroutines.CoroutineScope

internal class SuperAdminOperateAction2(
    private val callback: () -> Unit,
    private val data: LiveModel,
) {
    suspend fun run(scope: CoroutineScope) {
        scope.Post<String>("/room/super_admin_operate") {
            param("type", 3)
            param("room_id", data.roomId)
        }.await()
        // Reached only after await returns, so a failed request skips the callback.
        callback()
    }
}
