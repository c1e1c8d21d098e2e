/*
 * Builds each top-level rank tab's page as a CollectRankFragment keyed by that tab's key; the
 * position argument plays no part in the choice.
 */
package com.calmedor.live.modules.collect.adapter

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.collect.ui.fragment.CollectRankFragment

class CollectPageFactory : ViewHolderFactory<SeeTabItemModel> {

    override fun create(position: Int, data: SeeTabItemModel): Fragment {
        return CollectRankFragment.getInstance(data.key)
    }
}
