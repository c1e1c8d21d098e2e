package com.calmedor.live.modules.main.dialog

/** Returns the same layout for every item. */
class ConstantLayoutFunction(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * The item and index are ignored, so every item uses one layout.
     */
    override fun invoke(item: Any, index: Int): Int = layout
}
