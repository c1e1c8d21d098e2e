/*
 * Gives RelationModel items one grid span; every other item, and any position when the adapter has
 * no model list, gets three spans.
 */
package com.calmedor.live.modules.cp.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.UserRelationFragmentBinding
import com.drake.brv.utils.bindingAdapter

class RelationSpanSizeLookup(private val binding: UserRelationFragmentBinding) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val bindingAdapter = binding.mRecyclerView.bindingAdapter
        return if (bindingAdapter.models?.get(position) is RelationModel) 1 else 3

    }
}
