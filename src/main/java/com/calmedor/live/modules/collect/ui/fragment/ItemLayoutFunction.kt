package com.calmedor.live.modules.collect.ui.fragment

/** Returns the same item layout for every model and position. */
internal class ItemLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    /**
     * The item and position are unused, so every row gets the same layout.
     */
    override fun invoke(item: Any, position: Int): Int = layout
}
