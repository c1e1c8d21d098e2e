/*
 * Sends one like for a room and closes the gift dialog once the server replies. The POST runs in
 * an IO async whose parent is a fresh SupervisorJob rather than the caller's job, and it is
 * wrapped in NetDeferred before being awaited.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.Post
import com.calmedor.live.modules.live.model.RoomModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object LikeCountIncrementer {
    private fun addRoomLikeParams(room: RoomModel, request: com.drake.net.request.BodyRequest) {
        request.param("room_id", room.roomId)
        request.param("like_count", 1)
    }

    suspend fun CoroutineScope.increment(dialog: GiveGiftDialog, room: RoomModel) {
        val requestDeferred = async(Dispatchers.IO + SupervisorJob()) {
            Post<Any?>("/room/inc_like_count") {
                addRoomLikeParams(room, this)
            }.await()
        }
        NetDeferred(requestDeferred).await()
        // This is only reached if the await did not throw.
        dialog.dismissSafe()
    }
}
