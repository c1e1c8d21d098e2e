/*
 * Loads the first page of the agent contact screen. It starts the channel-filter request and the
 * page-1 staff request, then waits for both. It rebuilds the tab bar from the channels, with an
 * all-channels tab in front, and hands the staff list to the refresh layout. It writes every
 * result straight into the activity's fields and binding.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentPayChannelModel
import app.agent.model.AgentStaffModel
import app.agent.model.StaffFiltersModel
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.widget.SeeTabLayout
import kotlinx.coroutines.CoroutineScope

internal object AgentContactLoader {

    suspend fun load(scope: CoroutineScope, activity: AgentContactActivity) {
        // Both requests run in parallel
        val tabDeferred = scope.Post<StaffFiltersModel?>("/agent/recharge_staff_filters")
        val listDeferred = scope.Post<AgentStaffModel?>("/agent/recharge_staff_v2") {
            param("page", 1)
            if (activity.country.isNotBlank()) {
                param("country", activity.country)
            }
        }
        val tabResponse = tabDeferred.await()
        val listResponse = listDeferred.await()
        activity.isFrist = false
        // A null response or null channels gives an empty list, so the bar then holds only the all
        // tab.
        val tabs = tabResponse?.channels?.toMutableList() ?: arrayListOf()
        activity.tabs = tabs
        // The all tab is inserted at index 0, so each channel's tab position is one past its index
        // in the response.
        activity.tabs.add(0, AgentPayChannelModel(name = StringUtils.getString(R.string.filter_all)))
        activity.binding.mTabLayout.removeAllTabs()
        activity.tabs.forEach { payChannelModel ->
            val tab = activity.binding.mTabLayout.newTab()
            val tabView = SeeTabLayout(activity)
            tabView.setTitle(payChannelModel.name)
            tab.customView = tabView
            activity.binding.mTabLayout.addTab(tab)
        }
        val list = listResponse?.list ?: listOf()
        // Any non-empty first page reports more to load, and an empty one is reported as empty.
        activity.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() }
        )
    }
}
