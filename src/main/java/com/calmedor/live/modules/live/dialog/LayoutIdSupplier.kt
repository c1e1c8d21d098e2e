package com.calmedor.live.modules.live.dialog

/** Returns the same layout id for every item. */
class LayoutIdSupplier(private val layout: Int) : (Any, Int) -> Int? {
    /**
     * Item and position are ignored, so every row uses the layout given at construction.
     */
    override fun invoke(item: Any, position: Int): Int? {
        return layout
    }
}
