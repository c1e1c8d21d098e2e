/*
 * Returns the same stored layout id whatever item and position it receives.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutIdFunction2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
