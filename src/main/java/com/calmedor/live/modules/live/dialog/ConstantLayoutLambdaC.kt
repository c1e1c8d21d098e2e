package com.calmedor.live.modules.live.dialog

import androidx.annotation.LayoutRes

/** Supplies a fixed item layout for a RecyclerView type. */
private class ConstantLayoutLambdaC(
    @LayoutRes layout: Int
) : (@JvmSuppressWildcards Any, Int) -> Int {

    private val layout = layout

    /**
     * Item and position are ignored, so every item gets this layout.
     */
    override fun invoke(p1: @JvmSuppressWildcards Any, p2: Int): Int {
        return layout
    }
}
