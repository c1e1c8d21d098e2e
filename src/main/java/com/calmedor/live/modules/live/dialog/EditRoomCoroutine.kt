/*
 * Posts the room's id and the theme dialog's chosen background id to the room edit endpoint, then
 * dismisses the dialog once the call completes; if the request throws, the dismiss is skipped.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.calmedor.live.modules.live.model.RoomModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.editRoom(
    roomModel: RoomModel,
    roomThemeDialog: RoomThemeDialog
) {
    Post<Any>("/room/edit_room", null, addRoomParams(roomModel, roomThemeDialog)).await()
    roomThemeDialog.dismissSafe()
}

private fun addRoomParams(
    roomModel: RoomModel,
    roomThemeDialog: RoomThemeDialog
): BodyRequest.() -> Unit {
    return {
        param("room_id", roomModel.roomId)
        param("room_background", roomThemeDialog.backImgId)
    }
}
