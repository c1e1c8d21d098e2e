/*
 * Starts a PK round by posting the room id, punishment id and duration to the pk_start endpoint.
 * The call is awaited and any reply body is ignored.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.request.BodyRequest
import com.drake.net.Post
import com.calmedor.live.modules.live.model.RoomModel
import kotlinx.coroutines.CoroutineScope

class PkStartRequest(
    private val data: RoomModel, private val punishId: String, private val pkTime: Int
) {

    suspend fun CoroutineScope.send() {
        Post<Any?>("/room_play/pk_start") {
            fillPkStartParams(data, punishId, pkTime, this)
        }.await()
    }

    private companion object {
        /**
         * Writes room_id, punish_id and pk_time on the request builder. pkTime is sent as given,
         * with no unit or range check here.
         */
        fun fillPkStartParams(
            data: RoomModel,
            punishId: String,
            pkTime: Int,
            builder: BodyRequest
        ) {
            builder.param("room_id", data.roomId)
            builder.param("punish_id", punishId)
            builder.param("pk_time", pkTime)
        }
    }
}
