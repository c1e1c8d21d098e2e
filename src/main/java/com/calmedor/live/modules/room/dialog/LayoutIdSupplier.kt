/*
 * Ignores its arguments and returns the layout id it was built with.
 */
package com.calmedor.live.modules.room.dialog

class LayoutIdSupplier(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
