package com.calmedor.live.modules.live.ui.fragment

/** Returns the same [layout] for every item. */
internal class LayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored, so every item uses one layout.
     */
    override fun invoke(any: Any, index: Int): Int = layout
}
