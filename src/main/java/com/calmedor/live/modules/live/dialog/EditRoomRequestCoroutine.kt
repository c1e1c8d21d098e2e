/*
 * Posts a room edit to the server from the given coroutine scope, with body parameters taken from
 * the dialog's current room fields plus the new name.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

class EditRoomRequestCoroutine(private val dialog: RoomEditDialog, private val roomName: String) {

    suspend fun invokeSuspend(initScope: CoroutineScope) {
        // Suspends on await until the response arrives; a failed request surfaces as an exception
        // here.
        initScope.Post<String>("/room/edit_room") {
            fillRoomParams(this@EditRoomRequestCoroutine.dialog, this@EditRoomRequestCoroutine.roomName, this)
        }.await()
    }

    private fun fillRoomParams(dialog: RoomEditDialog, roomName: String, params: com.drake.net.request.BodyRequest) {
        params.param("room_id", dialog.roomId)
        params.param("room_name", roomName)
        params.param("cover", dialog.roomCover)
        params.param("room_type", dialog.cateId)
        params.param("mic_num", dialog.count)
    }
}
