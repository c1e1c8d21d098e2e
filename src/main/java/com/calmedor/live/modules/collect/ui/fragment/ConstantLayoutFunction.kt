package com.calmedor.live.modules.collect.ui.fragment

/** Returns the same item layout for every model and position. */
internal class ConstantLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are ignored, so only the constructor value decides the result.
     */
    override fun invoke(item: Any, position: Int): Int = layout
}
