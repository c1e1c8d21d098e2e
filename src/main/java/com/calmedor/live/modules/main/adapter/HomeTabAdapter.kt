/*
 * Supplies the home screen's tab list to a fragment pager whose pages come from
 * FilterFragmentFactory. The list depends on whether UserSession holds a non-blank token. Call
 * refreshData again after login or logout so that the follow tab appears or disappears.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class HomeTabAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, FilterFragmentFactory()
) {
    init {
        // Filling the list in the constructor gives the pager its tabs before any caller acts.
        refreshData()
    }

    fun refreshData() {
        updateData(getInitialData())
    }

    // The "follow" tab is only offered to logged-in users
    private fun getInitialData(): List<SeeTabItemModel> {
        // A blank token counts as logged out, so a token made only of whitespace gives the
        // three-tab list.
        return if (UserSession.token.isNotBlank()) {
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.filter_recommend), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.star_square), "2"),
                SeeTabItemModel(StringUtils.getString(R.string.dynamic), "3"),
                SeeTabItemModel(StringUtils.getString(R.string.follow), "4")
            )
        } else {
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.filter_recommend), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.star_square), "2"),
                SeeTabItemModel(StringUtils.getString(R.string.dynamic), "3")
            )
        }
    }
}
