/*
 * Returns the fixed layout id for any object and position, ignoring both.
 */
package com.calmedor.live.modules.gift.dialog

class ConstantLayoutLambda2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(obj: Any, pos: Int): Int = layout
}
