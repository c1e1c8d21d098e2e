/*
 * Fetches seller info for AgentSettingActivity in an async IO job and stores the awaited result in
 * agentInfo; the request's agent_type comes from the activity's own agentType.
 */
@file:JvmName("SellerInfoLoader2")
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentSellerInfo
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

private fun putAgentType(context: AgentSettingActivity, param: BodyRequest) {
    param.param("agent_type", context.agentType)
}

private suspend fun AgentSettingActivity.loadSellerInfo(scope: CoroutineScope) {
    val info: AgentSellerInfo =
        NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                // The labelled this@loadSellerInfo is needed because inside the request block this
                // is the BodyRequest.
                postSellerInfo("/agent/seller_info", null) { putAgentType(this@loadSellerInfo, this) }
            }
        ).await()
    agentInfo = info
}
