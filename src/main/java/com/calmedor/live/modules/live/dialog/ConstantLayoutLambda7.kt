/*
 * Maps every item and position to the same layout resource, ignoring both arguments.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda7(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(p1: Any, p2: Int): Int? {
        return layout
    }
}
