/*
 * Span sizes for the mGame grid: String models take 4 spans, and every other model takes 1.
 */
package com.calmedor.live.modules.main.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import app.ui.binding.DialogGameCenterBinding

class GameSpanSizeLookup(
    private val binding: DialogGameCenterBinding
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // A null models list makes the check false, so that row gets one span.
        return if (binding.mGame.bindingAdapter.models?.get(position) is String) {
            4
        } else {
            1
        }
    }
}
