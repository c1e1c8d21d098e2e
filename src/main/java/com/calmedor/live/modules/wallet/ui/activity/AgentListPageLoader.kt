/*
 * Loads one page of recharge agents for the tab currently selected in AgentListActivity and
 * appends it to the activity's page refresh layout. load reads the page index from the refresh
 * layout and the selected tab's id, then awaits a request whose parameters come from
 * addAgentListParams. It passes the returned list to addData. It indexes activity.tabs with
 * selectedIndex, so the tabs must already be filled, as AgentListTabsLoader does.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.AgentStaffModel
import app.agent.model.UserAgentInfo

class AgentListPageLoader(private val activity: AgentListActivity) {
    /**
     * A blank country or channel id leaves that parameter out, so the request is not narrowed by
     * that field.
     */
    private fun addAgentListParams(page: Int, id: String, request: BodyRequest) {
        request.param("page", page)
        request.param("is_transfer", 1)
        if (activity.country.isNotBlank()) {
            request.param("country", activity.country)
        }
        if (id.isNotBlank()) {
            request.param("pay_channel", id)
        }
    }

    private fun isListNotEmpty(list: List<UserAgentInfo>, adapter: BindingAdapter): Boolean {
        return list.isNotEmpty()
    }

    private fun isListEmpty(list: List<UserAgentInfo>): Boolean {
        return list.isEmpty()
    }

    suspend fun load(coroutineScope: CoroutineScope) {
        // Page index and tab id are read before the request starts, so the request uses the values
        // in place when load was called.
        val pageIndex = activity.binding.mPageRefreshLayout.index
        val id = activity.tabs[activity.selectedIndex].id
        val deferredResult = NetDeferred<AgentStaffModel?>(
            coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
                PostForAccount(
                    path = "/agent/recharge_staff_v2",
                    tag = null,
                    block = { addAgentListParams(pageIndex, id, this) },
                )
            }
        )
        val agentStaffModel = deferredResult.await()
        val list = agentStaffModel?.list ?: emptyList()
        // Paging depends only on item count: any items keep hasMore true, so another page is
        // requested, while zero items, or a null model, mark the list empty and end paging.
        activity.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { isListEmpty(list) },
            hasMore = { isListNotEmpty(list, this) },
        )

    }

}
