/*
 * Sets the span size of each cell in the global search list from the type of model at that
 * position.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.chat.model2.PopularRoomModel
import app.comment.DynamicModel
import app.ui.binding.FragmentGlobalSearchAllBinding
import com.drake.brv.utils.bindingAdapter

class GridSpanSizeLookup(private val binding: FragmentGlobalSearchAllBinding) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val adapter = binding.mRecyclerView.bindingAdapter
        // Room and dynamic models take one span. Anything else takes two, including a position
        // read from a null models list. In a two-span grid, two rooms therefore share a row.
        return when (adapter.models?.get(position)) {
            is PopularRoomModel,
            is DynamicModel,
                -> 1
            else -> 2
        }
    }
}
