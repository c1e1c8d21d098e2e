/*
 * Ignores its two arguments and returns the layout given at construction.
 */
package com.calmedor.live.modules.live.ui.fragment

class LayoutSupplierLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
