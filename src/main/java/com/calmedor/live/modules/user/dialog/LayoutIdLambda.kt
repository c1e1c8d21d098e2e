/*
 * Function object that returns the fixed layout id and ignores both of its arguments.
 */
package com.calmedor.live.modules.user.dialog

class LayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
