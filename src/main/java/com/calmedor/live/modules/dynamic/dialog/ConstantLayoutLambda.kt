/*
 * A function of (Any, Int) that ignores both arguments and always returns layout.
 */
package com.calmedor.live.modules.dynamic.dialog

/**
 * 固定布局lambda
 */
private class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout
}
