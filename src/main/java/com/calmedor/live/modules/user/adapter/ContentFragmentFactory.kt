/*
 * Chooses the page fragment for each tab of a user's feed pager by position alone. Every page gets
 * the same user id.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.cp.ui.fragment.FragmentFactory
import com.calmedor.live.modules.user.ui.fragment.UserFragmentFactory
import com.calmedor.live.modules.user.ui.fragment.UserIdFragmentFactory

class ContentFragmentFactory(private val userId: String) :
    ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // Positions 1 and 2 get their own fragments. Position 0, and any other position, falls to
        // UserIdFragmentFactory. The item is ignored.
        return when (position) {
            1 -> UserFragmentFactory.getInstance(userId)
            2 -> FragmentFactory.getInstance(userId)
            else -> UserIdFragmentFactory.getInstance(userId)
        }
    }
}
