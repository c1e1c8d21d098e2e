package com.calmedor.live.modules.room.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.room.ui.fragment.RoomCharmRankFragment
import com.calmedor.live.modules.room.ui.fragment.RoomRankFragment
import app.compat.SeeTabItemModel

class RankFragmentFactory(private val roomId: String?): ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // The fragment is chosen by position only, and item is ignored. Any position other than 1
        // falls back to RoomCharmRankFragment, the same as position 0.
        return when (position) {
            0 -> {
                RoomCharmRankFragment.getInstance(roomId)
            }
            1 -> {
                RoomRankFragment.getInstance(roomId)
            }
            else -> RoomCharmRankFragment.getInstance(roomId)
        }
    }
}
