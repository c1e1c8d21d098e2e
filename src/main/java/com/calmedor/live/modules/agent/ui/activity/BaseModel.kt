/*
 * Fetches seller info on an IO coroutine through DataEmptyCallback with agent_type set to 1. It
 * then waits for the result and hands it, possibly null, to AgentActivity.setAgentInfo.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

fun BodyRequest.addAgentTypeParam() {
    param("agent_type", 1)
}

// 请求代理商信息并交给页面显示
suspend fun CoroutineScope.BaseModel(activity: AgentActivity) {
    val dispatch: BodyRequest.() -> Unit = BodyRequest::addAgentTypeParam
    val deferred = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
    DataEmptyCallback(
        "/agent/seller_info",
        null,
        dispatch,
    )  })
    val er = deferred.await()
    activity.setAgentInfo(er);
}
