/*
 * Supplies the live screen's tab list to a fragment pager whose pages come from FragmentFactory2.
 * The game tab, id 3, appears only when refreshData is called with tab type 1. The constructor and
 * any other type give live, chat and Party with ids 1, 2 and 4.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class LiveTabAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, FragmentFactory2()
) {
    init {
        updateData(getInitialData())
    }

    fun refreshData(tabType: Int) {
        updateData(getInitialData(tabType))
    }

    // Tab type 1 adds the game tab
    private fun getInitialData(tabType: Int = 0): List<SeeTabItemModel> {
        // Ids stay tied to tabs, not to positions. With type 1, Party sits at position 3 with id
        // 4; otherwise it sits at position 2, still with id 4.
        return if (tabType == 1) {
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.filter_live), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.filter_chat), "2"),
                SeeTabItemModel(StringUtils.getString(R.string.filter_game), "3"),
                SeeTabItemModel(String.format("Party"), "4")
            )
        } else {
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.filter_live), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.filter_chat), "2"),
                SeeTabItemModel(String.format("Party"), "4")
            )
        }
    }
}
