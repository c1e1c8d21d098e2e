package com.calmedor.live.modules.user.adapter

import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.user.ui.fragment.UserDecorateFragment

class DecorationFragmentFactory(private val userId: String) :
    ViewHolderFactory<TabModel.TabItem> {
    /**
     * The tab key must be numeric; toInt throws NumberFormatException otherwise.
     */
    override fun create(position: Int, item: TabModel.TabItem): Fragment =
        UserDecorateFragment.getInstance(item.key.toInt(), userId)

}
