/*
 * Ignores both arguments and yields the layout id it was built with.
 */
package com.calmedor.live.modules.live.dialog

class LayoutIdSupplier3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
