/*
 * Returns the fixed layout id, ignoring both the item and the position.
 */
package com.calmedor.live.modules.main.ui.fragment

class LayoutIdProvider5(private val layout:Int): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout
}
