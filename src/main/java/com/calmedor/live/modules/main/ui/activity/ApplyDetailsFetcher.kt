package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.a8ir6r4
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.calmedor.live.modules.main.adapter.StringMatchRouter
import http.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

fun applyIdParam(applyId: String, requestBuilder: RequestBuilder) {
    requestBuilder.param("apply_id", applyId)
}

/**
 * 获取申请详情数据
 */
internal suspend inline fun CoroutineScope.fetchApplyDetails(
    noinline callback: (ApplyDetailsModel) -> Unit,
    applyId: String
) {
    (a8ir6r4(
        async(Dispatchers.IO + SupervisorJob(), block = PostApplyDetailsCall("/cp_api/apply_detail", null, StringMatchRouter(applyId, 5)))
    ).await() as ApplyDetailsModel).let(callback)
}
