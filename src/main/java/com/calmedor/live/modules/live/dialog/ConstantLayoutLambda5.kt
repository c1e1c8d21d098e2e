/*
 * Two-argument function that ignores both inputs and returns the stored layout.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda5(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p0: Any, p1: Int): Int = layout
}
