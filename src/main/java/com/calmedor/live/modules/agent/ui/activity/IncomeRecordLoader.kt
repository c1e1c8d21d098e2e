/*
 * Loads one page of the agent income screen. On page 1 it requests seller income info and the
 * withdrawal log at the same time. On later pages it requests only the log. Each request runs as a
 * NetDeferred-wrapped async job on IO, and each job has a fresh SupervisorJob as its parent. The
 * page index is read once from the refresh layout and reused as the log's page parameter.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentSellerInfo
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post
import app.agent.model.OrderDetailsModel
import com.drake.net.request.BodyRequest

/**
 * 收益信息请求的参数：代理类型固定为 2。
 *
 * @param param 请求参数所在的请求。
 */
private fun putAgentType(param: BodyRequest) {
    param.param("agent_type", 2)
}

/**
 * 提现记录请求的参数：状态、起止日期与页码。
 *
 * @param pageIndex 当前页码
 * @param param 请求参数所在的请求
 */
private fun AgentIncomeRecordActivity.putStatusAndDates(pageIndex: Int, param: BodyRequest) {
    param.param("status", 3)
    param.param("start_date", startTime)
    param.param("end_date", endTime)
    param.param("page", pageIndex)
}

/**
 * 并发请求收益信息（仅第一页）与提现记录，再把记录加入分页列表。
 */
internal suspend fun AgentIncomeRecordActivity.loadIncomeRecords2(scope: CoroutineScope) {
    val pageIndex = binding.mPageRefreshLayout.index

    val income =
        if (pageIndex == 1) NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postSellerInfo("/agent/seller_info", null) { putAgentType(this) }
            }
        ) else null

    val list =
        NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                Post<List<OrderDetailsModel>?>("/agent/agent_withdraw_log") { putStatusAndDates(pageIndex, this) }.await()
            }
        )

    // Both jobs have already started, so awaiting income first does not serialize the requests; on
    // pages after 1 this is null.
    val info: AgentSellerInfo? = income?.await()
    val records = list.await()
    if (pageIndex == 1) {
        setIncome(info)
    }
    val data = records ?: emptyList()
    // An empty page counts as both the empty state and the end of paging; any non-empty page lets
    // the layout request another.
    binding.mPageRefreshLayout.addData(
        data,
        isEmpty = { data.isEmpty() },
        hasMore = { data.isNotEmpty() },
    )
}
