/*
 * Returns the one stored layout id, ignoring both the item and the position.
 */
package com.calmedor.live.modules.gift.dialog

class LayoutIdFactory(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
