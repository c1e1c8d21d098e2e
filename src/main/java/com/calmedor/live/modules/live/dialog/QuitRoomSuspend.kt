/*
 * Leaves a live room by posting live_id with the NORMAL exit reason's code and description to
 * /room/quit_room, then calling exitRoom once the request completes.
 */
@file:JvmName("QuitRoomSuspend")
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.utils.ExitReason
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private fun fillQuitRoomParams(model: LiveModel, request: BodyRequest) {
    request.param("live_id", model.roomLiveId)
    request.param("type", ExitReason.NORMAL.code)
    request.param("reason", ExitReason.NORMAL.description)
}

suspend fun LiveRoomDialog.endLiveStream(model: LiveModel) {
    coroutineScope {
        Post<Any?>("/room/quit_room") { fillQuitRoomParams(model, this) }.await()
    }
    // Reached only after a successful await; a failed request throws out of coroutineScope and
    // skips exitRoom.
    exitRoom()
}
