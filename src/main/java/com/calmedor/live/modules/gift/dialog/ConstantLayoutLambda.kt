package com.calmedor.live.modules.gift.dialog

/** Always returns the same layout resource id. */
class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are ignored.
     */
    override fun invoke(p1: Any, p2: Int): Int = layout
}
