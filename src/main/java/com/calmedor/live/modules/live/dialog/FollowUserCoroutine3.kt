/*
 * Follows a room's owner from the gift dialog. It posts the follow request, then marks the room as
 * followed in the dialog's view model. If the owner also holds a mic seat, that seat is flagged as
 * followed too. A failed request throws from await, so no local state changes.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.RoomModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object FollowUserCoroutine3 {


    suspend fun CoroutineScope.followUser(dialog: GiveGiftDialog, room: RoomModel) {
        Post<Any?>("/user/follow") {
                    buildFollowRequest(room)
        }.await()

        dialog.vm.updateData { markRoomFollowed(it) }
        val micIndex = dialog.vm.findSeatIndexWithImUserId(room.roomUserId)
        // A negative index means the owner holds no seat.
        if (micIndex >= 0) {
            dialog.vm.updateMicUserFollow(micIndex, 1)
        }
    }

    private fun com.drake.net.request.BodyRequest.buildFollowRequest(room: RoomModel) {
        this.param("followed_user_id", room.roomUserId)
        this.param("source", 1)
    }

    private fun markRoomFollowed(room: LiveModel) {
        room.room.followMaster = 1
    }
}
