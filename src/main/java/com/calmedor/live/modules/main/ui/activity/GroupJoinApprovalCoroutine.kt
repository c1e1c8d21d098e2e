/*
 * Handles a group join application by posting its group id, applicant and type 2 to the join
 * endpoint, then runs the callback.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.groupJoinApprovalCoroutine(
    callback: () -> Unit,
    application: V2TIMGroupApplication
) {
    val params: (BodyRequest) -> Unit = { buildJoinParams(application, it) }
    // The fresh SupervisorJob replaces the scope's job, so a failed request does not cancel this
    // scope; the error is thrown from await and the callback is skipped.
    val deferredCall = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<Any>("/im_group_ctrl/handleApplyJoin", null, params)
    })
    deferredCall.await()
    callback.invoke()
}

private fun buildJoinParams(
    application: V2TIMGroupApplication,
    params: BodyRequest
) {
    params.param("im_group_id", application.groupID)
    params.param("member_account", application.fromUser)
    params.param("type", 2)
}
