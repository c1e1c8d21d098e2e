/*
 * Unfollows a mic user, then shows a success toast and clears the follow state in the dialog's
 * view model.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

object UnfollowUserCoroutine {

    suspend fun CoroutineScope.unfollowUser(data: LiveModel, user: MicUserModel, dialog: ConnectMenuDialog) {
        // If the request fails, await throws and none of the later steps run.
        Post<Any?>("/user/cancel_follow") {
                    param("followed_user_id", user.userId)
                    param("source", 1)
        }.await()

        sendEvent(ToastEvent(R.string.connection_unfollow_success))

        // Unfollowing the room owner also clears the room's follow flag
        if (data.roomUserId == user.userId) {
            dialog.vm.updateData { model -> model.room.followMaster = 0 }
        }

        // Marks the user at the dialog's position as not followed, whether or not they own the
        // room.
        dialog.vm.updateMicUserFollow(dialog.pos, 0)
    }
}
