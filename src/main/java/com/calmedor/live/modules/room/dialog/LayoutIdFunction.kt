/*
 * Returns one fixed layout id, ignoring both arguments it receives.
 */
package com.calmedor.live.modules.room.dialog

class LayoutIdFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
