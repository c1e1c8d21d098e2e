package com.calmedor.live.modules.live.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.live.ui.fragment.RoomMemberFragment
import app.compat.SeeTabItemModel

class KeyedRoomTabFactory(private val roomId: String) :
    ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // The key must be an integer string; toInt throws NumberFormatException on anything else,
        // such as an empty key.
        return RoomMemberFragment().apply { arguments = bundleOf("roomId" to roomId, "type" to item.key.toInt()) }
    }
}
