package com.calmedor.live.modules.live.ui.fragment

// Returns the same layout for every item.
class ConstantLayoutLambda3(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are ignored, so every item maps to the same layout id.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
