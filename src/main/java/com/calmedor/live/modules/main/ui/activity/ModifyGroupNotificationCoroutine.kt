/*
 * Posts a new group notice, then stores it in the activity's local group info and closes the page
 * after the request returns.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 修改群公告（协程异步）
 *
 * 发送修改公告请求 -> 更新本地群信息 -> 关闭当前页面。
 */
class ModifyGroupNotificationCoroutine(
    private val activity: ChatGroupNotificationActivity,
    private val notification: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        val url = "/im_group_ctrl/modify_info"
        // v2TIMGroupInfo must be set before invoke, because the builder asserts it non-null.
        val requestBlock: BodyRequest.() -> Unit = {
            param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
            param("notification", notification)
        }
        NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { postRequest<Any>(url, null, requestBlock) }
            )
        ).await()
        // The safe call skips the local update if the group info is null by now.
        activity.v2TIMGroupInfo?.notification = notification
        activity.finish()
    }
}
