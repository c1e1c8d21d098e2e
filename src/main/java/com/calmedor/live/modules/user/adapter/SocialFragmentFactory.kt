/*
 * Builds every social tab's fragment from the tab key parsed as an Int. For example, key "-1"
 * yields getInstance(-1). The position is unused.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.user.ui.fragment.UserListFragmentFactory

class SocialFragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        return UserListFragmentFactory.getInstance(item.key.toInt())
    }

}
