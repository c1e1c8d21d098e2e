package com.calmedor.live.modules.user.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R

import com.calmedor.live.common.adapter.FragmentDataAdapter

class DecorationTabAdapter(
    userId: String, fm: FragmentManager, lifecycle: Lifecycle
) : FragmentDataAdapter<TabModel.TabItem>(
    fm, lifecycle, DecorationFragmentFactory(userId)
) {
    /**
     * Keys go through toInt in DecorationFragmentFactory, so they must stay numeric strings. The
     * list position does not affect the fragment.
     */
    init {
        updateData(
            listOf(
                TabModel.TabItem(StringUtils.getString(R.string.avatar_frame), "4"),
                TabModel.TabItem(StringUtils.getString(R.string.vehicle), "10")
            )
        )
    }
}
