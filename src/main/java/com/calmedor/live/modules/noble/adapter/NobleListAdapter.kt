/*
 * Shows noble items as fragment pages, using NobleFragmentFactory to build each page.
 */
package com.calmedor.live.modules.noble.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.modules.noble.model.NobleModel

class NobleListAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<NobleModel.Noble>(fm, lifecycle, NobleFragmentFactory()) {

    /**
     * The adapter starts with no pages until data is supplied.
     */
    init {
        updateData(emptyList())
    }

}
