/*
 * Posts a follow request for the held user and, once it completes, broadcasts a success toast and
 * a UserFollowEvent through the event channel.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserInfoModel
import app.event3.ToastEvent

/**
 * 关注用户动作
 * 负责：对指定用户执行关注操作
 */
internal class FollowUserAction(private val user: UserInfoModel) {

    /**
     * 执行关注操作
     * @param scope 协程作用域
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // 发送关注请求并等待完成
        scope.Post<String>("/user/follow") {
            // Both events are sent only after await returns, so a request that throws sends
            // neither.
            param("followed_user_id", user.userId)
        }.await()
        // 发送关注成功的Toast提示
        sendEvent(ToastEvent(R.string.connection_follow_success))
        // 发送用户关注事件
        sendEvent(UserFollowEvent(user.userId, 1))
    }
}
