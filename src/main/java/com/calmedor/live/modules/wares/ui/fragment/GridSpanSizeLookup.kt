/*
 * Gives full-width rows to WaresListModel and String items and a single cell to any other item in
 * the mall grid.
 */
package com.calmedor.live.modules.wares.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import app.ui.binding.MallBinding
import app.model2.WaresListModel

class GridSpanSizeLookup(private val binding: MallBinding): GridLayoutManager.SpanSizeLookup() {
    // WaresListModel 与字符串项占满 3 列，其余占 1 列
    override fun getSpanSize(position: Int): Int {
        // The model at the given position is read; if the adapter has no model list, the span is
        // 1.
        val spanCount = if (binding.mRecyclerView.bindingAdapter.models?.get(position) is WaresListModel ||
            binding.mRecyclerView.bindingAdapter.models?.get(position) is String) 3
        else
            1
        return spanCount
    }
}
