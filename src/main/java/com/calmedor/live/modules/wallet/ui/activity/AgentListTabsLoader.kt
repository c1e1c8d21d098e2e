/*
 * Performs the first load of the agent list. It starts the pay-channel filter request and the
 * first agent page request together, then awaits the filters first. It rebuilds the tab bar from
 * the channels with an "all" entry in front. It then feeds the agent page into the refresh layout.
 * It replaces activity.tabs, which AgentListPageLoader later indexes by selectedIndex, and clears
 * the activity's isFrist flag.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.widget.SeeTabLayout
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.AgentPayChannelModel
import app.agent.model.AgentStaffModel
import app.agent.model.StaffFiltersModel
import app.agent.model.UserAgentInfo

class AgentListTabsLoader(private val activity: AgentListActivity) {
    /**
     * Only page 1 and is_transfer are sent, with no country or pay_channel filter, which fits the
     * "all" tab that ends up at index 0.
     */
    private fun addDefaultAgentParams(request: BodyRequest) {
        request.param("page", 1)
        request.param("is_transfer", 1)
    }

    private fun isListNotEmpty(list: List<UserAgentInfo>, adapter: BindingAdapter): Boolean {
        return list.isNotEmpty()
    }

    private fun isListEmpty(list: List<UserAgentInfo>): Boolean {
        return list.isEmpty()
    }

    suspend fun load(coroutineScope: CoroutineScope) {
        val deferredResult = NetDeferred<StaffFiltersModel?>(
            coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
                fetchRequestCoroutine(
                    path = "/agent/recharge_staff_filters",
                    tag = null,
                    block = null,
                )
            },
        )
        // Both requests are started before either await, so they run at the same time rather than
        // one after the other.
        val deferredResult2 = NetDeferred<AgentStaffModel?>(
            coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
                fetchWalletResponse(
                    path = "/agent/recharge_staff_v2",
                    tag = null,
                    block = { addDefaultAgentParams(this) },
                )
            },
        )
        val staffFiltersModel = deferredResult.await()
        val agentStaffModel = deferredResult2.await()
        // This runs only after both awaits return; if either request throws, the flag and the tabs
        // stay unchanged.
        activity.isFrist = false
        // A mutable copy is needed so "all" can be inserted at the front; for example, channels
        // [A, B] become tabs [all, A, B]. Null channels leave only "all".
        val list = staffFiltersModel?.channels?.toMutableList() ?: ArrayList()
        activity.tabs = list
        activity.tabs.add(0, AgentPayChannelModel(name = StringUtils.getString(R.string.filter_all)))
        val binding = activity.binding
        // Old tabs are cleared first so that a repeated load does not duplicate them.
        binding.mTabLayout.removeAllTabs()
        val tabs = activity.tabs
        val iterator = tabs.iterator()
        // Tabs are added in list order, so each tab's position equals its index in activity.tabs,
        // which the page loader relies on.
        while (iterator.hasNext()) {
            val paymentChannel = iterator.next()
            val addTab = binding.mTabLayout.newTab()
            val seeTabLayout = SeeTabLayout(activity)
            seeTabLayout.setTitle(paymentChannel.name)
            addTab.setCustomView(seeTabLayout)
            binding.mTabLayout.addTab(addTab)
        }
        // This follows the same paging rule as the page loader: a non-empty list keeps paging, and
        // an empty one ends it.
        val list2 = agentStaffModel?.list ?: emptyList()
        activity.binding.mPageRefreshLayout.addData(
            list2,
            isEmpty = { isListEmpty(list2) },
            hasMore = { isListNotEmpty(list2, this) },
        )
    }

}
