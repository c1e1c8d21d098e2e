/*
 * Maps a tab key to its fragment: key "1" gives RoomInviteFragment, and any other key gives
 * LiveConnectionApplyFragment.
 */
package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.live.ui.fragment.LiveConnectionApplyFragment
import com.calmedor.live.modules.live.ui.fragment.RoomInviteFragment
import app.compat.SeeTabItemModel

class TabFragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // Only the exact string "1" matches, so an unknown or changed key silently falls back to
        // LiveConnectionApplyFragment.
        if (item.key == "1") {
            return RoomInviteFragment()
        }
        return LiveConnectionApplyFragment()
    }
}
