/*
 * Pager adapter for the find screen with two tabs. Titles come from string resources and the tabs
 * are filled at construction.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R

import com.calmedor.live.common.adapter.FragmentDataAdapter

class FindTabAdapter(
    fm: FragmentManager, lifecycle: Lifecycle
) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, FindFragmentFactory()
) {
    init {
        // FindFragmentFactory picks fragments by position, not by these keys. Reordering the
        // entries changes which fragment each title shows.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.find_person), "0"),
                SeeTabItemModel(StringUtils.getString(R.string.find_group), "1"),
            )
        )
    }

}
