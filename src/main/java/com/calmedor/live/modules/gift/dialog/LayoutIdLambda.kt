package com.calmedor.live.modules.gift.dialog

/**
 * Returns the same layout id for every item.
 */
class LayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Receiver and position are ignored, so every item uses one layout.
     */
    override fun invoke(receiver: Any, position: Int): Int = layout
}
