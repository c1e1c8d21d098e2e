/*
 * Follows or unfollows a user: posts to the matching endpoint on an IO coroutine, then shows a
 * toast, writes the follow value into the view model's data and broadcasts that data.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import event.DynamicUpdateEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.comment.DynamicModel
import app.event3.ToastEvent

/**
 * 关注用户
 */
suspend fun DynamicVideoActivity.CommissionFragment(
    scope: CoroutineScope,
    follow: Ref.IntRef,
    userId: String
) {
    // A follow value of 1 means follow; any other value, including 0, unfollows.
    val path = if (follow.element == 1) "/user/follow" else "/user/cancel_follow"
    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        Post<String>(path) { param("followed_user_id", userId) }.await()
    }).await()
    // Reached only after the request succeeds, because a failed await throws before the toast and
    // model update.
    sendEvent(ToastEvent(if (follow.element == 1) R.string.connection_follow_success else R.string.connection_unfollow_success))
    vm.updateData { model -> model.applyFollowState(follow) }
    sendEvent(DynamicUpdateEvent(vm.data.value))
}

/**
 * 同步作者的关注状态
 */
fun DynamicModel.applyFollowState(follow: Ref.IntRef) {
    user?.follow = follow.element
}
