/*
 * Posts a room's new password, then marks the room model as password-protected, closes the dialog
 * and opens a tips dialog, in that order. If the request throws, none of the later steps run.
 */
@file:JvmName("EditRoomPassCoroutine")
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.RoomModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.EditRoomPassCoroutine(
    dialog: LivePassDialog,
    room: RoomModel,
    pass: String
) {
    Post<Any?>("/room/edit_room") { addRoomParams(room, pass, this) }.await()
    // Sets the flag to 1 whatever the password text was.
    dialog.vm.updateData { markRoomPassed(it) }
    dialog.dismissSafe()
    dialog.openTipsDialog()
}

fun markRoomPassed(model: LiveModel) {
    model.room.pass = 1
}


/**
 * Adds room_id and room_pass as body params to the request being built.
 */
fun addRoomParams(room: RoomModel, pass: String, request: BodyRequest) {
    request.apply {
        param("room_id", room.roomId)
        param("room_pass", pass)
    }
}
