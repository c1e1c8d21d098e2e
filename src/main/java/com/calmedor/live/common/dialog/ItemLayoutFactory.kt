package com.calmedor.live.common.dialog

/** Returns the same item layout for every model and position. */
class ItemLayoutFactory(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int {
        // Model and position are never read, so a second row type needs new logic here.
        return layout
    }

}
