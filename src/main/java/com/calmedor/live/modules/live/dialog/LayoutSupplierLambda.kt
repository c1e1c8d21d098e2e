/*
 * Returns one fixed layout id regardless of both arguments.
 */
package com.calmedor.live.modules.live.dialog

class LayoutSupplierLambda(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
