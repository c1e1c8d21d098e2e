package com.calmedor.live.modules.user.adapter

import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment
import com.calmedor.live.modules.user.ui.fragment.RecommendedContactsFragment

class FindFragmentFactory : ViewHolderFactory<TabModel.TabItem> {
    override fun create(position: Int, item: TabModel.TabItem): Fragment {
        // The item key is ignored. Position 1 shows group search, and every other position shows
        // recommended contacts.
        return when (position) {
            1 -> GroupSearchFragment.getInstance()
            else -> RecommendedContactsFragment.getInstance()
        }
    }

}
