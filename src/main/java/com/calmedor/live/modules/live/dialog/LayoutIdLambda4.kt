/*
 * Ignores both of its arguments and always returns the stored layout id.
 */
package com.calmedor.live.modules.live.dialog

class LayoutIdLambda4(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p0: Any, p1: Int): Int {
        return layout
    }
}
