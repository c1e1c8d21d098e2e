/*
 * Posts a follow or unfollow request for one user to the given path. After the server answers, it
 * shows a toast, broadcasts a FollowChangedEvent and calls the optional callback with the same
 * flag. The response body is not used. isFollow is fixed at construction and alone chooses the
 * toast text and the event value, so the caller must pair it with the matching path.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import event.FollowChangedEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

// Follows or unfollows a user and broadcasts the change
class FollowToggler(
    private val path: String,
    private val isFollow: Boolean,
    private val callback: ((Boolean) -> Unit)?,
    private val userId: String
) {
    suspend fun toggle(scope: CoroutineScope) {
        // If this request fails, await throws, and no toast, event or callback is produced.
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            Post<String>(path) { buildFollowParams(userId, this) }.await()
        }).await()
        
        val toastResId = if (isFollow) R.string.connection_follow_success else R.string.connection_unfollow_success
        sendEvent(ToastEvent(toastResId))
        sendEvent(FollowChangedEvent(isFollow))
        
        if (callback != null) {
            callback(isFollow)
        }
    }

    companion object {
        fun buildFollowParams(userId: String, builder: BodyRequest) {
            builder.param("followed_user_id", userId)
        }
    }
}
