/*
 * Pager adapter with three fixed tabs for a room (online users, noble users and players), each
 * built by KeyedRoomTabFactory from the room id.
 */
package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class RoomUserPagerAdapter(val roomId: String, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, KeyedRoomTabFactory(roomId)) {

    init {
        val online: String = StringUtils.getString(R.string.online_user_count)
        val noble: String = StringUtils.getString(R.string.noble_user_count)
        val player: String = StringUtils.getString(R.string.players_list)
        // KeyedRoomTabFactory parses keys "0" to "2" with toInt, so they must stay numeric
        // strings.
        updateData(arrayOf(
            SeeTabItemModel(title = online, key = "0"),
            SeeTabItemModel(title = noble, key = "1"),
            SeeTabItemModel(title = player, key = "2"),
        ).toList())
    }
}
