/*
 * Pager adapter for a group screen with two fixed tabs whose fragments come from
 * GroupFragmentCreator.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class GroupTabsAdapter(imGroupId: String,fm: FragmentManager, lifecycle: Lifecycle):
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, GroupFragmentCreator(imGroupId)) {
    init {
        // The owner speech item is listed second so that it sits at index 1, which the creator
        // maps to its second fragment type. The "0" and "1" keys are not read by the creator.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.group_members),"0"),
                SeeTabItemModel(StringUtils.getString(R.string.group_owner_speech),"1")
            )
        )
    }


}
