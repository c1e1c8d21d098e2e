/*
 * Edits a room on the server, then syncs local state: editRoom posts room parameters to
 * /room/edit_room, waits for the reply, sets the cached room's pass to 0 through the view model,
 * then dismisses the dialog and opens its tips dialog. If the post throws, no later step runs.
 */
package com.calmedor.live.modules.live.dialog

import app.user2.ApiResponse
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.RoomModel
import kotlinx.coroutines.CoroutineScope

object EditRoomCoroutine2 {

    fun addRoomParams(model: RoomModel, request: BodyRequest) {
        request.param("room_id", model.roomId)
        request.param("room_pass", "")
    }

    fun clearRoomPass(model: LiveModel) {
        model.room.pass = 0
    }

    suspend fun CoroutineScope.editRoom(dialog: LiveUnlockDialog, room: RoomModel) {
        Post<Any?>("/room/edit_room") {
            addRoomParams(room, this)
        }.await()
        dialog.vm.updateData { clearRoomPass(it) }
        dialog.dismissSafe()
        dialog.openTipsDialog()
    }
}
