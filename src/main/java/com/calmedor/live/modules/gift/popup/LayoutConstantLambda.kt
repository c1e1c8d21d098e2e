package com.calmedor.live.modules.gift.popup

/**
 * Item type lookup for interface models that always answers with the same [layout].
 */
class LayoutConstantLambda(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * Model and position are ignored, so every item gets the one layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
