/*
 * Function that always returns the same layout id, ignoring both arguments.
 */
package com.calmedor.live.modules.anchor.ui.activity

class LayoutIdFunction(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
