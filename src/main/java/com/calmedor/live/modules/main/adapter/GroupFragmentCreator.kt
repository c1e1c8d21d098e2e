/*
 * Builds each group tab's fragment from its position alone, ignoring the tab item, and passes both
 * fragment types the group id with null replaced by an empty string.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.main.ui.fragment.GroupChatFragmentFactory
import com.calmedor.live.modules.main.ui.fragment.GroupChatFragmentFactory2
import app.compat.SeeTabItemModel

class GroupFragmentCreator(private val imGroupId: String?) :
    ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        return when(position){
            // Position 1 is the second tab; positions 0 and anything beyond 1 get the first
            // fragment type.
            1 -> GroupChatFragmentFactory2.getInstance(imGroupId.orEmpty())
            else -> GroupChatFragmentFactory.getInstance(imGroupId.orEmpty())
        }


    }
}
