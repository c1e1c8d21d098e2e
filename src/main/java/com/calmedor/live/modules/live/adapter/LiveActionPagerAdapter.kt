/*
 * Pager adapter with two fixed tabs, block and mute, both built by RoomTabFactory as
 * BlacklistFragment for the given room.
 */
package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class LiveActionPagerAdapter(roomId: String?, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, RoomTabFactory(roomId)) {

    init {
        val block: String = StringUtils.getString(R.string.live_action_block)
        val mute: String = StringUtils.getString(R.string.mute)
        // RoomTabFactory does not read these keys; it passes the position as "pos", so tab order,
        // not the key, reaches the fragment.
        updateData(arrayOf(
            SeeTabItemModel(title = block, key = "0"),
            SeeTabItemModel(title = mute, key = "1")
        ).toList())
    }
}
