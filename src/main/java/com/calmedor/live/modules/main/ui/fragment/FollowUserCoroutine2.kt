/*
 * Posts the user id to the follow endpoint and awaits the reply; only if that returns without
 * throwing does it send a success toast event and run the callback.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent
import app.user2.ApiResponse

suspend inline fun CoroutineScope.followUser(userId: String, crossinline callback: () -> Unit) {
    Post<ApiResponse<*>>("/user/follow") {
        param("followed_user_id", userId)
    }.await()
    sendEvent(ToastEvent(R.string.connection_follow_success))
    callback()
}
