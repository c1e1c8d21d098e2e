/*
 * Feeds the four top-level rank tabs into a pager whose pages are built by CollectPageFactory from
 * each tab's key.
 */
package com.calmedor.live.modules.collect.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter

/**
 * 榜单大分类adapter
 */
class RankPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, CollectPageFactory()) {
    init {
        // List order is the tab order, and the keys CHAMPION, WEALTH, CHARM and CP are the same
        // strings TypedPageFactory switches on and PeriodPagerAdapter compares against.
        val pageModels = listOf(
            SeeTabItemModel(StringUtils.getString(R.string.champions), "CHAMPION"),
            SeeTabItemModel(StringUtils.getString(R.string.permission_wealth), "WEALTH"),
            SeeTabItemModel(StringUtils.getString(R.string.permission_charm), "CHARM"),
            SeeTabItemModel(StringUtils.getString(R.string.cp_rank), "CP")
        )
        updateData(pageModels)
    }
}
