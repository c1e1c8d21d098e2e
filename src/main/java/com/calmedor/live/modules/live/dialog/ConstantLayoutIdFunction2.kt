/*
 * Returns the one layout id it was built with, ignoring both arguments.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutIdFunction2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(
        p1: Any,
        p2: Int
    ): Int {
        return layout
    }

}
