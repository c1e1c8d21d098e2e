/*
 * Function that ignores its arguments and returns the fixed layout.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutLambda2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
