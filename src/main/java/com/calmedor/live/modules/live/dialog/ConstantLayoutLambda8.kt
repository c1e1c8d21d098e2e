/*
 * Layout selector returning one fixed layout id for every item and position.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda8(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int = layout
}
