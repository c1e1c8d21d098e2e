/*
 * Returns the same layout value for any argument pair given.
 */
package com.calmedor.live.modules.rank.ui.fragment

class LayoutIdFunction3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
