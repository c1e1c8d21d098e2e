/*
 * Loads a room's red packet config and passes its count to the live-room view model.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.room.model.RedEnvelopeConfig

class RedPacketConfigLoader(
    private val viewModel: LiveRoomViewModel,
    private val roomId: String
) {
    suspend fun CoroutineScope.load() {
        val paramBlock: BodyRequest.() -> Unit = { addRoomId(roomId) }
        val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            // Inside with, the PostRequest is the dispatch receiver, so invoke runs as an
            // extension on the async coroutine's scope; the SupervisorJob keeps a failure from
            // cancelling the caller's scope, while await still rethrows it.
            with(PostRequest("/rooms_red_packet_ctrl/red_packet_config", null, paramBlock)) { invoke() }
        })
        val config: RedEnvelopeConfig? = deferred.await()

        viewModel.setRedPacketCount(config?.count ?: 0)
    }

    companion object {
        fun BodyRequest.addRoomId(roomId: String) {
            param("room_id", roomId)
        }
    }
}
