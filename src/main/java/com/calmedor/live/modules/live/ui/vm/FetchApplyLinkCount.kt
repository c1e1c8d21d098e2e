/*
 * Fetches the up-mic application list for one room on the IO dispatcher and publishes its
 * totalCount to the view model's _applyLinkCount. If the parsed model is null, the count is 0, so
 * observers always receive a number.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class FetchApplyLinkCount(
    private val viewModel: com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel,
    private val roomId: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostUpMicListRequest(
                path = "/room/up_mic_apply_list",
                tag = null,
                block = { addRoomIdParam(roomId, it) },
            ).execute(this@async)
        })

        viewModel._applyLinkCount.postValue(deferred.await()?.totalCount ?: 0)
    }

    private companion object {
        /**
         * Passed as the request block, so room_id is set before the global interceptor runs on the
         * request.
         */
        fun addRoomIdParam(roomId: String, request: BodyRequest) {
            request.param("room_id", roomId)
        }
    }
}
