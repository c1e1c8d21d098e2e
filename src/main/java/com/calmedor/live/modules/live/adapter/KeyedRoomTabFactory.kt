/*
 * Builds each room-user tab fragment from the room id and the tab's key.
 */
package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.live.ui.fragment.DebouncedClickListener
import app.compat.SeeTabItemModel

class KeyedRoomTabFactory(private val roomId: String) :
    ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // The key must be numeric, since toInt throws NumberFormatException otherwise; for
        // example, "0" becomes 0.
        return DebouncedClickListener.getInstance(roomId, item.key.toInt())
    }
}
