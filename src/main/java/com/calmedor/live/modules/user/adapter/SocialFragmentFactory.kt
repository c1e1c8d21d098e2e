package com.calmedor.live.modules.user.adapter

import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.user.ui.fragment.ContactListFragment

class SocialFragmentFactory : ViewHolderFactory<TabModel.TabItem> {
    override fun create(position: Int, item: TabModel.TabItem): Fragment {
        // The key, not the position, selects the list, so a non-numeric key throws.
        return ContactListFragment.getInstance(item.key.toInt())
    }

}
