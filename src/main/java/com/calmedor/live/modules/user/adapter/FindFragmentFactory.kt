/*
 * Creates the fragments of the find pager by position. Position 1 gives BannerCompanion and every
 * other position gives RecommendedContactsFragment.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.user.ui.fragment.BannerCompanion
import com.calmedor.live.modules.user.ui.fragment.RecommendedContactsFragment

class FindFragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // The item's key is not read, so tab order in FindTabAdapter decides which fragment shows.
        return when (position) {
            1 -> BannerCompanion.getInstance()
            else -> RecommendedContactsFragment.getInstance()
        }
    }

}
