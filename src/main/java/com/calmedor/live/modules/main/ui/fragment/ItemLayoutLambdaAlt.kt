package com.calmedor.live.modules.main.ui.fragment

/** Returns the same item layout for every position. */
class ItemLayoutLambdaAlt(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored, so every row uses one layout.
     */
    override fun invoke(o: Any, position: Int): Int {
        return layout
    }
}
