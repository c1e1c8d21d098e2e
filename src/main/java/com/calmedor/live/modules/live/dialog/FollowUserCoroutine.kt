/*
 * Follows the selected mic user through a POST, shows a success toast, then records the follow in
 * the connect menu's view model.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicUserModel
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.followUser(data: LiveModel, u: MicUserModel, dialog: ConnectMenuDialog) {

    val serial = Post<Any?>("/user/follow") {
        param("followed_user_id", u.userId)
        param("source", 1)
    }
    // Suspends until the request finishes; if it fails, the exception is thrown here, so neither
    // the toast nor the state updates run.
    serial.await()
    sendEvent(ToastEvent(R.string.connection_follow_success))

    // When the followed user matches data.roomUserId, the room's followMaster flag is set as well.
    if (data.roomUserId == u.userId) {
        dialog.vm.updateData { it.room.followMaster = 1 }
    }
    dialog.vm.updateMicUserFollow(dialog.pos, 1)
}
