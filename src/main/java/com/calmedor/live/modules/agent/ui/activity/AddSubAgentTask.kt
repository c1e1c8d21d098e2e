/*
 * Adds the given user as a sub-agent through one POST on the IO dispatcher, suspending until it
 * answers. A code of "1" runs the callback and then broadcasts a staff-changed event. Any other
 * code shows the server message in a tips dialog.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents
import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post

/**
 * 请求 `/agent/add_sub_agent`（带 `user_id` 参数）添加下级代理；
 * 若 response.code == "1" 则执行回调并发送事件，
 * 否则打开提示 Dialog。
 */
class AddSubAgentTask(
    private val callback: () -> Unit,
    private val activity: AgentSearchUserActivity,
    private val userId: String,
){
    companion object {
        /** 请求参数：`param("user_id", userId)`。 */
        fun addUserIdParam(userId: String, request: BodyRequest) {
            request.param("user_id", userId)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {

        // The SupervisorJob replaces the scope's job as parent, so a failed request is rethrown by
        // await below instead of cancelling the scope.
        val deferred = NetDeferred<ApiResponse<Any?>>(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { Post<ApiResponse<Any?>>("/agent/add_sub_agent") { addUserIdParam(userId, this) }.await() },
            ),
        )

        val response = deferred.await()
        if (response.code == "1") {
            callback()
            sendEvent(AgentEvents.AgentStaffChangedEvent())
        } else {
            activity.openTipsDialog(response.message)
        }
    }
}
