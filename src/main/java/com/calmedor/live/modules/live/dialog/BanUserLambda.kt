/*
 * Bans a user from a room on behalf of UserCardDialog, then reports success, asks listeners to
 * refresh and closes the dialog.
 */
package com.calmedor.live.modules.live.dialog

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import events.RefreshEvent
import kotlinx.coroutines.CoroutineScope

/**
 * HTTP 请求 + 成功副作用：填 room_id / user_id → POST `/room/ban_user` → 发 ToastEvent → 刷新 + dismiss。
 */
class BanUserLambda(
    private val dialog: UserCardDialog,
    private val roomId: String,
    private val userId: String,
) {
    private suspend fun CoroutineScope.banUser() {
        // The await result is ignored; if the request throws, the toast, the refresh event and the
        // dismiss after it are all skipped.
        Post<Any?>("/room/ban_user") {
            param("room_id", roomId)
            param("user_id", userId)
        }.await()
        sendEvent(ToastEvent(R.string.kick_out_of_room_successfully))
        sendEvent(RefreshEvent())
        dialog.dismissSafe()
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.banUser()
    }
}
