/*
 * Loads the agent settings screen's two data sets in parallel and applies them together. Both
 * requests are started before either is awaited, so they overlap. After both finish, the seller
 * info goes to setAgentInfo and the staff list replaces the agent list's models, in that order.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.AgentStaffModel
import app.agent.model.AgentSellerInfo
import com.drake.net.Post

/**
 * Activity 初始化时一次性拉两个数据：
 *   1. A = `/agent/seller_info`（agent_type = activity.agentType）→ `AgentSellerInfo?`
 *   2. B = `/agent/recharge_staff_v2`（get_sub_agent = 1）→ `AgentStaffModel?.list`
 *   3. `activity.setAgentInfo(A)`
 *   4. `mAgentList.models = B ?: emptyList()`
 */
class AgentSettingLoadTask(private val activity: AgentSettingActivity) {
    companion object {
        /** 请求参数：`get_sub_agent` = 1。 */
        fun addSubAgentParam(request: BodyRequest) {
            request.param("get_sub_agent", 1)
        }

        /** 请求参数：`agent_type` = agentType。 */
        fun addAgentTypeParam(activity: AgentSettingActivity, request: BodyRequest) {
            request.param("agent_type", activity.agentType)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Started before d2 is awaited so the two requests run concurrently; the SupervisorJob
        // keeps a failure out of the scope and surfaces it from await instead.
        val d1 = NetDeferred<AgentSellerInfo?>(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { postSellerInfo("/agent/seller_info", null) { addAgentTypeParam(activity, this) } },
            ),
        )
        val d2 = NetDeferred<AgentStaffModel?>(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { Post<AgentStaffModel?>("/agent/recharge_staff_v2") { addSubAgentParam(this) }.await() },
            ),
        )

        // If this await throws, d2's result is never applied and the list keeps its old models.
        val d1Raw = d1.await()
        val d2Raw = d2.await()
        activity.setAgentInfo(d1Raw)
        // A null body or null list becomes an empty list, so the screen is cleared rather than
        // left showing earlier entries.
        val b = d2Raw?.list ?: emptyList()
        val mAgentList = activity.binding.mAgentList
        mAgentList.models = b
    }
}
