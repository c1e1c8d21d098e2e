/*
 * Builds a BlacklistFragment for each tab, passing the room id and the tab position as arguments.
 */
package com.calmedor.live.modules.live.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.live.ui.fragment.BlacklistFragment
import app.compat.SeeTabItemModel

class RoomTabFactory(private val roomId: String?) :
    ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // roomId may be null and is stored as is; the item key is unused.
        return BlacklistFragment().apply { arguments = bundleOf("roomId" to this@RoomTabFactory.roomId, "pos" to position) }
    }
}
