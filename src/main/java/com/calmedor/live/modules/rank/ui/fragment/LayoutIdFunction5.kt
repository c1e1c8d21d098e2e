/*
 * Always yields the stored layout value; both arguments go unused.
 */
package com.calmedor.live.modules.rank.ui.fragment

class LayoutIdFunction5(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
