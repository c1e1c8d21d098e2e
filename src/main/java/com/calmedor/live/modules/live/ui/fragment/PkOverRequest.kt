/*
 * Sends the pk_over POST for one room: invoke builds the body from the model's room id and
 * suspends until the call completes, so any failure reaches the caller.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import com.calmedor.live.modules.live.model.RoomModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Posts `/room_play/pk_over` with the room id of [model] and waits for the result. */
internal class PkOverRequest(private val model: RoomModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.Post<Any?>("/room_play/pk_over") { putRoomId(model) }.await()
    }

    companion object {
        private fun BodyRequest.putRoomId(model: RoomModel) {
            // Both branches yield model.roomId, so a null id is passed to param as null.
            param("room_id", if (model.roomId != null) model.roomId else null)
        }
    }
}
