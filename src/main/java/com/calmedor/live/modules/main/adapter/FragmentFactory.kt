/*
 * Picks the page fragment for the main tabs by position alone; the SeeTabItemModel argument is
 * accepted but never read.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.main.ui.fragment.ContactsFragment
import com.calmedor.live.modules.main.ui.fragment.HomeTabFragment
import com.calmedor.live.modules.main.ui.fragment.MainTabFragment
import com.calmedor.live.modules.main.ui.fragment.MineFragment

class FragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // Positions 0 to 2 map to fixed tabs; every other value, including negatives or anything
        // above 3, yields MineFragment.
        return when (position) {
            0 -> HomeTabFragment()
            1 -> MainTabFragment()
            2 -> ContactsFragment()
            else -> MineFragment()
        }
    }
}
