/*
 * Fetches the backpack ware categories with a POST on the IO dispatcher and puts an all-items
 * entry with id 0 in front. It then rebuilds the tab row from that list and hands the same list to
 * the pager adapter. Last, it restores the tab and page at selectedIndex.
 */
package com.calmedor.live.modules.wares.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.model2.WaresTypeModel

suspend fun BackpackActivity.loadBackpackTabs() {
    // A null response becomes an empty list, so the all-items tab is still added and shown.
    val tabs: MutableList<WaresTypeModel> = coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest2<List<WaresTypeModel>>("/mall/packWaresType")
        }).await()?.toMutableList() ?: mutableListOf()
    }
    tabs.add(0, WaresTypeModel(0, StringUtils.getString(R.string.filter_all)))

    binding.mTabLayout.run {
        removeAllTabs()
        tabs.forEach {
            val tab = binding.mTabLayout.newTab()
            tab.text = it.title
            addTab(tab)
        }
    }
    adapter.updateData(tabs)
    binding.mTabLayout.getTabAt(selectedIndex)?.select()
    binding.mViewPager2.currentItem = selectedIndex
}
