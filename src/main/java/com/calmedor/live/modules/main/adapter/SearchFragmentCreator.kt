/*
 * Chooses the fragment for each search tab from the tab item's key, and gives every fragment the
 * same search keyword.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.main.ui.fragment.SearchDynamicFragment
import com.calmedor.live.modules.main.ui.fragment.SearchLiveFragment
import com.calmedor.live.modules.main.ui.fragment.SearchResultFragment
import com.calmedor.live.modules.main.ui.fragment.SearchUserFragment
import app.compat.SeeTabItemModel

class SearchFragmentCreator(private val searchKeyword:String) : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // The key is matched instead of the position, so reordering the tabs does not change which
        // fragment each tab shows. An unknown key falls back to the all-results fragment, the same
        // as "all".
        return when(item.key){
            "all" -> SearchResultFragment.newInstance(searchKeyword)
            "live" -> SearchLiveFragment.newInstance(searchKeyword)
            "user" -> SearchUserFragment.newInstance(searchKeyword)
            "dynamic" -> SearchDynamicFragment.newInstance(searchKeyword)
            else -> SearchResultFragment.newInstance(searchKeyword)
        }
    }
}
