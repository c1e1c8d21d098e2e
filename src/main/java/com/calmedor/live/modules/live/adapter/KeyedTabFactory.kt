/*
 * Creates one AdminListFragment per tab, passing the tab key as its "type" argument.
 */
package com.calmedor.live.modules.live.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.live.ui.fragment.AdminListFragment
import app.compat.SeeTabItemModel

class KeyedTabFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // Position is ignored, so only the key decides the type; for example, key "3" gives type
        // "3".
        return AdminListFragment().apply { arguments = bundleOf("type" to item.key) }
    }
}
