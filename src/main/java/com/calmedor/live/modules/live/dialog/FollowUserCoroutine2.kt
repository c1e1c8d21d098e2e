/*
 * Posts a follow request for a user; once the call succeeds, it broadcasts a success toast and an
 * event carrying the user id with follow state 1.
 */
@file:JvmName("FollowUserCoroutine2")
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.BodyRequest
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.UserInfoModel

// Follows the user, then posts a success toast and the new follow state
suspend fun CoroutineScope.FollowUserCoroutine2(user:UserInfoModel){
    // await suspends until the request finishes and rethrows its failure, so neither event is sent
    // when following fails.
    FollowUserDeferred(user).await()
    sendEvent(app.event3.ToastEvent(R.string.connection_follow_success))
    sendEvent(app.events.UserFollowEvent(user.userId, 1))
}

private fun CoroutineScope.FollowUserDeferred(user:UserInfoModel):Deferred<Any?> =
            Post<Any?>("/user/follow") { putFollowedUserId(user) }

private fun BodyRequest.putFollowedUserId(user:UserInfoModel) {
    // The user's id goes into the request under the followed_user_id field.
    param("followed_user_id", user.userId)
}
