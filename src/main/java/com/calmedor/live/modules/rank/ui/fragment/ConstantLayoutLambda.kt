/*
 * Function that ignores its item and position and returns the fixed layout it holds.
 */
package com.calmedor.live.modules.rank.ui.fragment

class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(t: Any, u: Int): Int {
        return layout
    }
}
