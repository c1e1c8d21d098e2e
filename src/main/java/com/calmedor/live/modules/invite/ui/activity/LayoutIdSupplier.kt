/*
 * Ignores both arguments and always returns the layout it was built with.
 */
package com.calmedor.live.modules.invite.ui.activity

class LayoutIdSupplier(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
