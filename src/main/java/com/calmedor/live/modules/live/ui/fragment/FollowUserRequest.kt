/*
 * The follow post must finish before anything else runs: if await throws, the error leaves invoke,
 * so no toast is sent and neither the room data nor the mic seat is changed.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.app.api.addParams
import com.calmedor.live.modules.live.model.LiveModel
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Follows the room user, then shows the success message and marks the follow
 * in the room data and on the user's mic seat.
 */
internal class FollowUserRequest(
    private val fragment: LiveRoomFragment,
    private val roomUserId: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.Post<Any?>("/user/follow") { putFollowedUserId(roomUserId) }.await()

        sendEvent(ToastEvent(R.string.connection_follow_success))

        fragment.vm.updateData { markRoomFollowed(it) }

        // A negative index means the user holds no mic seat, so only the room-level follow flag is
        // set in that case.
        val mic = fragment.vm.findSeatIndexWithImUserId(roomUserId)
        if (mic >= 0) fragment.vm.updateMicUserFollow(mic, 1)
    }

    companion object {
        fun markRoomFollowed(model: LiveModel) {
            model.room.followMaster = 1
        }

        private fun BodyRequest.putFollowedUserId(roomUserId: String) {
            addParams("followed_user_id", roomUserId, 1, "source", this)
        }
    }
}
