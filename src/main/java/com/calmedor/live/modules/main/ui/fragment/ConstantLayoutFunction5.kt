/*
 * Returns the stored layout for any arguments, ignoring both inputs.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutFunction5(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
