/*
 * Pager adapter for search results with four fixed tabs: all, live, user and dynamic. Tab titles
 * come from string resources, and pages are created by a SearchFragmentCreator built from the
 * search keyword.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

/**
 * The creator receives the keyword's value at construction, so reassigning searchKeyword later
 * does not reach it.
 */
class SearchFilterPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var searchKeyword: String,
) : FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, SearchFragmentCreator(searchKeyword)) {

    /**
     * Loading the tabs in init means the adapter already holds all four items before any page is
     * requested.
     */
    init {
        updateData(getInitialData())
    }

    /**
     * Titles are resolved through StringUtils when this runs, so they follow the resources in
     * effect at construction.
     */
    private fun getInitialData(): List<SeeTabItemModel> {
        return listOf(
            SeeTabItemModel(
                title = StringUtils.getString(R.string.filter_all),
                key = "all"
            ),
            SeeTabItemModel(
                title = StringUtils.getString(R.string.filter_live),
                key = "live"
            ),
            SeeTabItemModel(
                title = StringUtils.getString(R.string.filter_user),
                key = "user"
            ),
            SeeTabItemModel(
                title = StringUtils.getString(R.string.filter_dynamic),
                key = "dynamic"
            )
        )
    }
}
