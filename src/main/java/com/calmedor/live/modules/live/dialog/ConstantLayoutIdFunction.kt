/*
 * Maps any item and position to the same fixed layout id.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutIdFunction(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(
        p1: Any,
        p2: Int
    ): Int {
        return layout
    }

}
