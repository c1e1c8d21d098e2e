package com.calmedor.live.modules.live.dialog

/** Function that always resolves to the provided layout resource. */
class ConstantLayoutProvider(private val layoutResourceId: Int) : (Any, Int) -> Int {
    /**
     * Neither argument affects the result, so every item shares one layout.
     */
    override fun invoke(p1: Any, p2: Int): Int = layoutResourceId
}
