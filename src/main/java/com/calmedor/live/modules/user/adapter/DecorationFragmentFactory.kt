/*
 * Builds each decoration tab's fragment from the tab key, parsed as an Int, plus the user id.
 */
package com.calmedor.live.modules.user.adapter

import app.compat.SeeTabItemModel
import androidx.fragment.app.Fragment

import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.user.ui.fragment.FragmentFactory

class DecorationFragmentFactory(private val userId: String) :
    ViewHolderFactory<SeeTabItemModel> {
    /**
     * A non-numeric key makes toInt throw NumberFormatException.
     */
    override fun create(position: Int, item: SeeTabItemModel): Fragment =
        FragmentFactory.getInstance(item.key.toInt(), userId)

}
