/*
 * Pages between a room's popular and personal music library tabs, building each page through
 * IndexedFragmentFactory from its position.
 */
package com.calmedor.live.modules.room.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class MusicLibraryAdapter(private val roomId : String?, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, IndexedFragmentFactory(roomId)) {
    init {
        // List order fixes each tab's position, the only per-page input the factory uses.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.popular_music_library),"0"),
                SeeTabItemModel(StringUtils.getString(R.string.my_music_library),"1"),
            )
        )
    }
}
