/*
 * Follows a user inside a coroutine scope by posting the id to the follow endpoint and waiting for
 * it; only on success does it show a toast and run the callback.
 */
package com.calmedor.live.modules.message.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

class FollowUserCoroutine(
    private val callback: () -> Unit,
    private val userId: String,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result =
            scope.Post<String>("/user/follow") {
                param("followed_user_id", userId)
            }
        result.await()
        sendEvent(ToastEvent(R.string.connection_follow_success))
        callback.invoke()
    }
}
