/*
 * Sizes cells in the game grid so String models take 4 spans and every other model takes one.
 */
package com.calmedor.live.modules.live.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import app.ui.binding.LiveMenuHostBinding

class GameSpanSizeLookup(private val menuBinding: LiveMenuHostBinding) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = menuBinding.mGame.bindingAdapter
        // A null model list makes the lookup null, which falls into the else branch and yields 1.
        return when (adapter.models?.get(position)) {
            is String -> 4

            else -> 1
        }
    }
}
