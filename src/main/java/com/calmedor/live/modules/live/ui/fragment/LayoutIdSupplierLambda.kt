/*
 * Function that ignores both arguments and always returns the stored layout.
 */
package com.calmedor.live.modules.live.ui.fragment

class LayoutIdSupplierLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
