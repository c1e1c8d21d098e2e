/*
 * Pager adapter for live previews that adds nothing to FragmentDataAdapter, so callers supply the
 * LivePreviewModel list and LivePreviewFactory picks each page's fragment.
 */
package com.calmedor.live.modules.live.adapter

import com.calmedor.live.modules.live.model.LivePreviewModel
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.calmedor.live.common.adapter.FragmentDataAdapter

class LivePreviewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<LivePreviewModel>(
    fm,
    lifecycle,
    LivePreviewFactory()
) {
}
