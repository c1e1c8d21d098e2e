package com.calmedor.live.modules.live.dialog

/** Always yields the same layout, whatever the item and position. */
class LayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are unused; the result is fixed when constructed.
     */
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
