package com.calmedor.live.modules.live.dialog

/** Supplies a fixed item layout for a RecyclerView type. */
private class ConstantLayoutLambda11(val layout :Int ): (@JvmSuppressWildcards Any, Int) -> Int {
    /**
     * Item and position are ignored, so every item gets this layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
