/*
 * Pager adapter for a user's feed with three tabs. The user id goes only to
 * ContentFragmentFactory, which hands it to each page.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R

import com.calmedor.live.common.adapter.FragmentDataAdapter

class UserFeedTabAdapter(
    userId: String, fm: FragmentManager, lifecycle: Lifecycle
) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, ContentFragmentFactory(userId)
) {
    init {
        // These keys are not read. ContentFragmentFactory picks by position: 0 yields
        // UserIdFragmentFactory, 1 UserFragmentFactory and 2 the cp module's FragmentFactory.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.material), "0"),
                SeeTabItemModel(StringUtils.getString(R.string.dynamic), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.relation), "2"),
            )
        )
    }
}
