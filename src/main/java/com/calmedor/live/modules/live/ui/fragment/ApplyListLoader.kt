/*
 * Fetches a room's connection-apply list with a POST carrying room_id and pushes the result into
 * the fragment's applyViewModel; a null response leaves every LiveData untouched.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.room.model.RoomConnectionModel

class ApplyListLoader(
    private val roomId: String,
    private val fragment: LiveConnectionApplyFragment
) {
    suspend fun CoroutineScope.load() {
        // Post starts the request in the receiving scope; await suspends until it finishes and
        // rethrows any failure.
        val deferred = Post<RoomConnectionModel?>("/room/up_mic_apply_list") { addRoomId(roomId) }
        val data: RoomConnectionModel? = deferred.await()
        data?.apply {
            fragment.applyViewModel.setData(this)
            fragment.applyViewModel.setTabCount(Pair(applyCount, payCount))
            fragment.applyViewModel.setList(applyList)
        }
    }

    companion object {
        fun BodyRequest.addRoomId(roomId: String) {
            param("room_id", roomId)
        }
    }
}
