/*
 * Loads the seller info for agent_type 2 and the withdraw config in parallel, then rebuilds the
 * tab strip and pager from the config. Both requests start before either is awaited. After both
 * finish, the tabs are cleared and re-added from config.tabs. The pager adapter receives the same
 * list, so tab i matches page i, and the tab and page at selectedIndex are then shown.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.WithdrawConfigModel
import app.agent.model.AgentSellerInfo

/**
 * 一次性拉两条接口，等待后做 view-level init：
 *   1. `/agent/seller_info`（agent_type=2）→ `AgentSellerInfo?`
 *   2. `/agent/agent_withdraw_config` → `WithdrawConfigModel?`
 *   3. `activity.setAgentInfo(agent)`
 *   4. `activity.rejectList = config.rejectList ?: emptyList()`
 *   5. 读 `config.tabs`，为空时用新的空列表
 *   6. `mTabLayout.removeAllTabs()` 再为每个 TabModel 新建并 `setText(tab.title)` 加入
 *   7. `activity.adapter.updateData(tabs)`
 *   8. 选中 `activity.selectedIndex` 的 tab，`mViewPager2.currentItem = selectedIndex`
 */
class TokenMerchantLoadTask(private val activity: TokenMerchantActivity) {
    companion object {
        /** 请求参数：固定 `agent_type` = 2。 */
        fun addMerchantTypeParam(request: BodyRequest) {
            request.param("agent_type", 2)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {

        val d1 = NetDeferred<AgentSellerInfo?>(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { postSellerInfo("/agent/seller_info", null) { addMerchantTypeParam(this) } },
            ),
        )
        val d2 = NetDeferred<WithdrawConfigModel?>(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = { PostObjectRequest("/agent/agent_withdraw_config", null, null).load(this) },
            ),
        )

        val agent = d1.await()
        val config = d2.await()
        activity.setAgentInfo(agent)
        // A null config leaves rejectList and the tabs empty rather than keeping earlier values.
        activity.rejectList = config?.rejectList ?: emptyList()
        val tabs: MutableList<WithdrawConfigModel.TabModel> =
            config?.tabs?.toMutableList() ?: mutableListOf()

        val binding = activity.binding
        // Clearing first keeps a repeated load from duplicating tabs.
        binding.mTabLayout.removeAllTabs()
        tabs.forEach { tm ->
            val tab = binding.mTabLayout.newTab()
            tab.setText(tm.title)
            binding.mTabLayout.addTab(tab)
        }

        activity.adapter.updateData(tabs)

        // getTabAt yields null when selectedIndex is outside the tab range, such as index 3 with 3
        // tabs, so select is skipped.
        val currentTab = binding.mTabLayout.getTabAt(activity.selectedIndex)
        currentTab?.select()
        binding.mViewPager2.setCurrentItem(activity.selectedIndex)
    }
}
