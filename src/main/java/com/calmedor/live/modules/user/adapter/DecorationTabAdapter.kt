/*
 * Pager adapter with two fixed decoration tabs for one user. Their keys "4" and "10" become the
 * Int that DecorationFragmentFactory passes on.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R

import com.calmedor.live.common.adapter.FragmentDataAdapter

class DecorationTabAdapter(
    userId: String, fm: FragmentManager, lifecycle: Lifecycle
) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, DecorationFragmentFactory(userId)
) {
    /**
     * Tabs are filled during construction, so the adapter holds data before it is attached. Titles
     * are read from string resources at that moment.
     */
    init {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.avatar_frame), "4"),
                SeeTabItemModel(StringUtils.getString(R.string.vehicle), "10")
            )
        )
    }
}
