package com.calmedor.live.modules.noble.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.calmedor.live.modules.noble.model.NobleModel
import app.ui.binding.FragmentNobleBinding

// Wares and privileges take one of the three columns; every other row spans the full width.
class WaresSpanSizeLookup(private val binding: FragmentNobleBinding) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Titles, the trailing empty row and any position while the models are null take all three
     * columns.
     */
    override fun getSpanSize(position: Int): Int {
        val adapter = binding.mRecyclerView.bindingAdapter
        val item = adapter.models?.get(position)
        return if (item is NobleModel.Wares || item is NobleModel.Privilege) 1 else 3
    }
}
