/*
 * Requests the daily star data for a room and hands it to the live-room view model's setDailyStar.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.live.model.DailyStarModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class DailyStarLoader(
    private val viewModel: LiveRoomViewModel,
    private val roomId: String
) {
    suspend fun CoroutineScope.load() {
        val paramBlock: (BodyRequest) -> Unit = { it.addRoomId(roomId) }
        // The fresh SupervisorJob becomes the parent of this async, so a failure does not cancel
        // the receiving scope; await still rethrows it, including the NullPointerException from !!
        // on a null result.
        val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            PostDailyStarRequest("/room/room_daily_start", null, paramBlock).execute(this)!!
        })
        val model: DailyStarModel = deferred.await()

        viewModel.setDailyStar(model)
    }

    companion object {
        fun BodyRequest.addRoomId(roomId: String) {
            param("room_id", roomId)
        }
    }
}
