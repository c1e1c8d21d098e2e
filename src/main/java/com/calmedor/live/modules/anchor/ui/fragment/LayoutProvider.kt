/*
 * Returns the layout given to the constructor and ignores both arguments.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class LayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
