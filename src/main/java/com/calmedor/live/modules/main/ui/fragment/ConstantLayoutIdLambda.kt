/*
 * Returns the same stored layout id whatever item and position it gets.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutIdLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
