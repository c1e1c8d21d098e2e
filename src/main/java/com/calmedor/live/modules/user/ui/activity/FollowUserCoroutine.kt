/*
 * Posts a follow request for one user and, once that call returns, broadcasts a success toast and
 * a follow event carrying the user's id; JvmName sets the Java class name to FollowUserCoroutine.
 */
@file:JvmName("FollowUserCoroutine")
package com.calmedor.live.modules.user.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest
import app.event3.ToastEvent
import app.chat.model2.UserInfoModel

/**
 * 关注用户
 * @param user 要关注的用户
 */
suspend fun CoroutineScope.followUser(user: UserInfoModel) {
    // The fresh SupervisorJob replaces the caller's job as parent, so the IO request is not a
    // child of this scope; if the awaited request throws, neither event below is sent.
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            postDataRequest<Any>("/user/follow") {
                addFollowedUserParam(user, this)
            }
        }
    ).await()

    sendEvent(ToastEvent(R.string.connection_follow_success))
    sendEvent(UserFollowEvent(user.userId, 1))
}

/**
 * 添加 "followed_user_id" 请求参数
 * @param user 关注用户
 * @param builder 请求
 */
private fun addFollowedUserParam(user: UserInfoModel, builder: BodyRequest) {
    builder.param("followed_user_id", user.userId)
}
