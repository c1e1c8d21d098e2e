/*
 * Builds each tab page's fragment from the room id and the page position alone; the tab item
 * passed in is never read.
 */
package com.calmedor.live.modules.room.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.room.ui.fragment.RoomPositionFragmentFactory
import app.compat.SeeTabItemModel

class IndexedFragmentFactory(private val roomId: String?): ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        return RoomPositionFragmentFactory.getInstance(roomId, position)
    }
}
