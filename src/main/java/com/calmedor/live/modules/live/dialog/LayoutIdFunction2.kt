/*
 * Ignores both arguments and always returns the layout value it was built with.
 */
package com.calmedor.live.modules.live.dialog

class LayoutIdFunction2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
