/*
 * Sets each item's column span in the popular-rooms grid by the model type at that position. With
 * a span count of 2, two PopularRoomModel items share a row while any other item fills a whole
 * row.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import app.ui.binding.FragmentRoomVoiceBinding
import app.chat.model2.PopularRoomModel

/** 热门房间项占 1 格，其余占 2 格 */
internal class GameSpanSizeLookup(private val binding: FragmentRoomVoiceBinding) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return with(binding) {
            // A null model list or a null item falls through to span 2; a position past the end of
            // the list throws.
            binding.mPopular.bindingAdapter.models?.get(position)
        }.run {
            when (this) {
                is PopularRoomModel -> 1
                else -> 2
            }
        }
    }
}
