/*
 * Builds one NobleDetailFragment per noble item for the fragment-based adapter. Each page comes
 * from the item alone, and the position argument is ignored.
 */
package com.calmedor.live.modules.noble.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.noble.model.NobleModel
import com.calmedor.live.modules.noble.ui.fragment.NobleDetailFragment

class NobleFragmentFactory: ViewHolderFactory<NobleModel.Noble> {
    override fun create(position: Int, item: NobleModel.Noble): Fragment {
       return NobleDetailFragment.getInstance(item)
    }
}
