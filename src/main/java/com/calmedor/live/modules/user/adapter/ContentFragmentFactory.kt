package com.calmedor.live.modules.user.adapter

import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.cp.ui.fragment.CpRelationFragment
import com.calmedor.live.modules.user.ui.fragment.UserDynamicFragment
import com.calmedor.live.modules.user.ui.fragment.UserInfoFragment

class ContentFragmentFactory(private val userId: String) :
    ViewHolderFactory<TabModel.TabItem> {
    override fun create(position: Int, item: TabModel.TabItem): Fragment {
        // Only position matters here. Position 0, and any position other than 1 or 2, falls back
        // to UserInfoFragment.
        return when (position) {
            1 -> UserDynamicFragment.getInstance(userId)
            2 -> CpRelationFragment.getInstance(userId)
            else -> UserInfoFragment.getInstance(userId)
        }
    }
}
