package com.calmedor.live.modules.agent.ui.activity

import com.drake.net.internal.a8ir6r4
import http.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

fun RequestBuilder.addAgentTypeParam() {
    param("agent_type", 1)
}

// 请求代理商信息并交给页面显示
suspend fun CoroutineScope.BaseModel(activity: AgentActivity) {
    val dispatch: RequestBuilder.() -> Unit = RequestBuilder::addAgentTypeParam
    val deferred = a8ir6r4(
    async(Dispatchers.IO + SupervisorJob()) {
    DataEmptyCallback(
        "/agent/seller_info",
        null,
        dispatch,
    )  })
    val er = deferred.await()
    // er may be null, because DataEmptyCallback returns a nullable AgentSellerInfo.
    activity.setAgentInfo(er);
}
