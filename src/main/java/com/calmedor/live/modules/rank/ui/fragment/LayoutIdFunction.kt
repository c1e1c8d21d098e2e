/*
 * Returns the constructor's layout value, ignoring both invocation arguments.
 */
package com.calmedor.live.modules.rank.ui.fragment

class LayoutIdFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
