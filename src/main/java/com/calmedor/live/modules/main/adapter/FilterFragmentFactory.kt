/*
 * Maps a tab item's key to the fragment shown for that tab. Key "1" and any unknown key both go to
 * FragmentFactory4, key "2" goes to ShortVideoFragment, and keys "3" and "4" go to
 * DynamicFragmentFactory2 with the arguments 1 and 4.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicFragmentFactory2
import com.calmedor.live.modules.main.ui.fragment.FragmentFactory4
import com.calmedor.live.modules.main.ui.fragment.ShortVideoFragment
import app.compat.SeeTabItemModel

class FilterFragmentFactory: ViewHolderFactory<SeeTabItemModel> {
    /**
     * Only item.key decides the result, so two tabs with the same key get the same kind of
     * fragment whatever their positions.
     */
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // Keys "3" and "4" both build DynamicFragment with different arguments. Any other key
        // falls back to RecommendFragment.
        return when(item.key) {
            "1"-> FragmentFactory4.getInstance()
            "2"-> ShortVideoFragment.getInstance()
            "3"-> DynamicFragmentFactory2.getInstance(1)
            "4"-> DynamicFragmentFactory2.getInstance(4)
            else -> FragmentFactory4.getInstance()
        }
    }
}
