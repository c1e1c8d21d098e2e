/*
 * Returns the stored layout value for every model and position.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutFunction6(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
