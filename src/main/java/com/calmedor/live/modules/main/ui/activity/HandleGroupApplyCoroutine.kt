/*
 * Approves a group join application by posting the group ID and the applicant's account. Once the
 * request completes, it runs callback.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 处理群组加入申请（协程异步）
 *
 * 发送审批请求 -> 请求完成后执行回调。
 */
class HandleGroupApplyCoroutine(
    private val callback: () -> Unit,
    private val application: V2TIMGroupApplication
) {
    suspend fun invoke(scope: CoroutineScope) {
        val url = "/im_group_ctrl/handleApplyJoin"
        // The builder fills the body with the application's group ID and sender, plus a fixed type
        // of 1.
        val requestBlock: BodyRequest.() -> Unit = {
            param("im_group_id", application.groupID)
            param("member_account", application.fromUser)
            param("type", 1)
        }
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { PostForTypedResult(url, null, requestBlock)(this) }
            )
        )
        deferred.await()
        // callback runs only if await returns normally. A failed request makes await rethrow, and
        // callback is skipped.
        callback.invoke()
    }
}
