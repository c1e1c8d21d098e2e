/*
 * Cancels a follow on the server, then announces success through a toast event and a follow-state
 * event.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

internal object UnfollowUserAction {
    /**
     * 取消关注该用户，完成后发送提示事件和关注状态变更事件
     */
    internal suspend fun CoroutineScope.unfollowUser(userId: String) {
        // Because of the SupervisorJob parent, a failed request does not cancel the caller's
        // scope, but await rethrows the failure and no events are sent.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            post<Any?>("/user/cancel_follow", null) {
                param("followed_user_id", userId)
            }
        }).await()
        sendEvent(ToastEvent(R.string.connection_unfollow_success))
        sendEvent(UserFollowEvent(userId, 0))
    }
}
