/*
 * Gives String entries in the mGame adapter a span size of 4 and every other position 1, which
 * also covers a null models list.
 */
package com.calmedor.live.modules.live.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import app.ui.binding.DialogLiveMenuBinding

/**
 * 设置分类标题一行显示
 */
class ThemeSpanSizeLookup(private val binding: DialogLiveMenuBinding) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (binding.mGame.bindingAdapter.models?.get(position) is String) 4 else 1
    }
}
