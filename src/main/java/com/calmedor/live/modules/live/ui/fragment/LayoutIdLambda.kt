/*
 * Gives the same layout id for any item and position, ignoring both arguments.
 */
package com.calmedor.live.modules.live.ui.fragment

class LayoutIdLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
