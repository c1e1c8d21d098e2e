package com.calmedor.live.modules.live.dialog

/**
 * Lambda that always returns the same layout resource.
 */
class ConstantLayoutLambda9(private val itemLayout: Int) : Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored, so every item gets the same layout.
     */
    override fun invoke(p1: Any, p2: Int) = itemLayout
}
