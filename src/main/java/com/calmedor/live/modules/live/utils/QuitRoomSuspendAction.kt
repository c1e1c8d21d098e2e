/*
 * Posts a quit-room request carrying the live id and the exit reason's code and description, and
 * only after the response is awaited calls the service's exit.
 */
package com.calmedor.live.modules.live.utils

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

class QuitRoomSuspendAction(
    private val service: TrtcRoomService,
    private val liveId: String,
    private val type: ExitReason
) {
    suspend fun execute(scope: CoroutineScope) {
        scope.Post<String>("/room/quit_room") {
            param("live_id", liveId)
            param("type", type.code)
            param("reason", type.description)
        }.await()
        service.exit()
    }
}
