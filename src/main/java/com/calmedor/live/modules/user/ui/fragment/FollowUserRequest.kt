/*
 * Posts the followed user's id to the follow endpoint on a background dispatcher. Once the call
 * returns, it sends a success toast event and then runs the callback.
 */
package com.calmedor.live.modules.user.ui.fragment

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Follows the given user, shows a success message and then runs [callback].
 */
suspend fun CoroutineScope.followUserRequest(callback: () -> Unit, userId: String) {
    // await rethrows a failed request, so the toast and callback run only after the follow call
    // completes.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<String>("/user/follow") { putFollowedUserId(userId, this) }
    }).await()
    sendEvent(ToastEvent(R.string.connection_follow_success))
    callback()
}

private fun putFollowedUserId(userId: String, request: BodyRequest) {
    request.param("followed_user_id", userId)
}
