/*
 * Pager adapter for the social screen with four fixed tabs. SocialFragmentFactory converts each
 * string key into the Int passed to UserListFragmentFactory.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R

import com.calmedor.live.common.adapter.FragmentDataAdapter

class SocialTabAdapter(
    fm: FragmentManager, lifecycle: Lifecycle
) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, SocialFragmentFactory()
) {
    init {
        // Keys run 1, 2, 3 and then -1, so they do not follow list positions. Each key must parse
        // as an Int, or creating that tab's fragment throws.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.ui_friends), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.common_follow), "2"),
                SeeTabItemModel(StringUtils.getString(R.string.common_fans), "3"),
                SeeTabItemModel(StringUtils.getString(R.string.common_group), "-1"),
            )
        )
    }
}
