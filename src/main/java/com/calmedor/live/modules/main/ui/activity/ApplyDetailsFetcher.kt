/*
 * Posts an apply_id to the apply-detail endpoint and hands the parsed result to a callback. The
 * request runs in async on the IO dispatcher with its own SupervisorJob and is awaited through
 * NetDeferred. The result is cast to ApplyDetailsModel before the callback runs, so any other type
 * throws ClassCastException.
 */
@file:JvmName("ApplyDetailsFetcher")
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.calmedor.live.modules.main.adapter.PostApplyDetailsSuspend
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Called from inside the request block, where the receiver is the BodyRequest being built.
 */
fun applyIdParam(applyId: String, requestBuilder: BodyRequest) {
    requestBuilder.param("apply_id", applyId)
}

/**
 * 获取申请详情数据
 */
internal suspend inline fun CoroutineScope.fetchApplyDetails(
    noinline callback: (ApplyDetailsModel) -> Unit,
    applyId: String
) {
    (NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) { PostApplyDetailsSuspend("/cp_api/apply_detail", null) { applyIdParam(applyId, this) }.execute(this) }
    ).await() as ApplyDetailsModel).let(callback)
}
