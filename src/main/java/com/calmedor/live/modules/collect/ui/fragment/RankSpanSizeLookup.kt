/*
 * Grid span lookup that gives HeaderItem rows one span and all other rows two, reading the binding
 * adapter's current models; a null model list yields two.
 */
package com.calmedor.live.modules.collect.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import app.ui.binding.CollectWeldeLinBinding
import com.calmedor.live.modules.collect.ui.fragment.HeaderItem

class RankSpanSizeLookup(
    private val binding: CollectWeldeLinBinding
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (binding.mRecyclerView.bindingAdapter.models?.get(position) is HeaderItem) 1 else 2
    }
}
