package com.calmedor.live.modules.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.calmedor.live.common.adapter.FragmentDataAdapter

/**
 * Sets no initial tabs; each page's fragment is picked by item type in LivePreviewFactory.
 */
class LivePreviewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter(
    fm,
    lifecycle,
    LivePreviewFactory()
) {
}
