/*
 * Posts an unfollow request and, only if it returns without throwing, sends a success toast, a
 * follow event with 0 for userId, and a refresh event.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import events.RefreshEvent
import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中取消关注，并发送相关事件
 * @param userId 关注的用户ID
 */
internal suspend fun CoroutineScope.unfollow(
    userId: String
) {
    Post<Any?>("/user/cancel_follow") {
        param("followed_user_id", userId)
    }.await()
    sendEvent(app.event3.ToastEvent(R.string.connection_unfollow_success))
    sendEvent(UserFollowEvent(userId, 0))
    sendEvent(RefreshEvent())
}
