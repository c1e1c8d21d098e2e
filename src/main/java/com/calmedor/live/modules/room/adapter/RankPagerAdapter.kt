/*
 * Pages between a room's popularity and contribution rank tabs, with RankFragmentFactory choosing
 * each page's fragment by position.
 */
package com.calmedor.live.modules.room.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class RankPagerAdapter(val roomId : String?, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, RankFragmentFactory(roomId)) {
    /**
     * The order must match RankFragmentFactory: position 0 gets RoomCharmRankFragment and position 1
     * gets RoomRankFragment.
     */
    init {
        // Titles are read from string resources once, when the adapter is built, and nothing here
        // refreshes them afterwards.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.rank_popularity),"0"),
                SeeTabItemModel(StringUtils.getString(R.string.rank_contribute),"1"),
            )
        )
    }
}
