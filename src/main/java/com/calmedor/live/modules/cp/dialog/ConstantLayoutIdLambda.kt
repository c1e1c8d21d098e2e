/*
 * Returns the same layout id for every call and ignores both the item and the position it is
 * given.
 */
package com.calmedor.live.modules.cp.dialog

class ConstantLayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
