/*
 * Chooses the fragment class for a period page from the category string fixed at construction, and
 * passes the page's period key through to that fragment unchanged.
 */
package com.calmedor.live.modules.collect.adapter

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.collect.ui.fragment.CharmRankFragment
import com.calmedor.live.modules.collect.ui.fragment.CollectChampionRankFragment
import com.calmedor.live.modules.collect.ui.fragment.CollectWealthFragment
import com.calmedor.live.modules.collect.ui.fragment.WeldeLinFragment

class TypedPageFactory(private val type: String) : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, data: SeeTabItemModel): Fragment {
        // The category is the same for every page of one adapter, so only data.key differs between
        // pages; for example, type CP with key WEEK yields WeldeLinFragment.getInstance("WEEK").
        return when (type) {
            "CHAMPION" -> {
                CollectChampionRankFragment.getInstance(data.key)
            }
            "WEALTH" -> {
                CollectWealthFragment.getInstance(data.key)
            }
            "CP" -> {
                WeldeLinFragment.getInstance(data.key)
            }
            "CHARM" -> {
                CharmRankFragment.getInstance(data.key)
            }
            else -> {
                CollectChampionRankFragment.getInstance(data.key)
            }
        }
    }

}
