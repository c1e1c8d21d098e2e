package com.calmedor.live.modules.live.ui.fragment

/**
 * 静态layoutId
 */
class ConstantLayoutLambda4(private val layout: Int) : (Any, Int) -> Int {

    /** @return [layout]*/
    override fun invoke(p1: Any, p2: Int) = layout
}
