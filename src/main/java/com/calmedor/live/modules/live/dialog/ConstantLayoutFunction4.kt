package com.calmedor.live.modules.live.dialog

/** Lambda that always returns the supplied layout resource. */
class ConstantLayoutFunction4(private val layoutResourceId: Int) : Function2<Any, Int, Int> {

    /**
     * The item and position are ignored, so the layout never varies.
     */
    override fun invoke(p1: Any, p2: Int): Int = layoutResourceId
}
