/*
 * A two-argument function that ignores its inputs and returns the stored layout.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutLambda6(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
