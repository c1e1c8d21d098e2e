/*
 * Fetches one page of recharge staff and appends it to the page refresh layout; addPageParams
 * builds the page, country and pay_channel parameters.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

internal suspend fun AgentContactActivity.loadRechargeStaffPage(scope: CoroutineScope) {
    val pageIndex = binding.mPageRefreshLayout.index
    // The selected tab's id is the pay_channel filter.
    val id = tabs[selectedIndex].id
    // A null response or list becomes empty, and an empty page stops further paging.
    val list = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestForO2(
                "/agent/recharge_staff_v2",
            ) {
                addPageParams(
                    pageIndex,
                    this@loadRechargeStaffPage,
                    id
                )
            }
        }
    ).await()?.list ?: emptyList()
    binding.mPageRefreshLayout.addData(
        list,
        isEmpty = { list.isEmpty() },
        hasMore = { list.isNotEmpty() },
    )
}

private fun BodyRequest.addPageParams(
    pageIndex: Int,
    mAgentContactActivity: AgentContactActivity,
    id: String
) {
    // A blank country or tab id is omitted: country "" with id "3" sends only page and
    // pay_channel.
    param("page", pageIndex)
    if (mAgentContactActivity.country.isNotBlank()) {
        param("country", mAgentContactActivity.country)
    }

    if (id.isNotBlank()) {
        param("pay_channel", id)
    }
}
