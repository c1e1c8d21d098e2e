/*
 * Pager adapter with two fixed tabs, friends and fans, each built by KeyedTabFactory as an
 * AdminListFragment.
 */
package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class FriendsFansPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, KeyedTabFactory()) {

    init {
        val friendsTitle: String = StringUtils.getString(R.string.ui_friends)
        val fansTitle: String = StringUtils.getString(R.string.ui_fans)
        // The keys "1" and "3" are not positions; KeyedTabFactory passes them unchanged as the
        // fragment's "type" argument.
        updateData(
            arrayOf(
                SeeTabItemModel(title = friendsTitle, key = "1"),
                SeeTabItemModel(title = fansTitle, key = "3")
            ).toList()
        )
    }
}
