/*
 * Returns the same stored layout value for every call, ignoring both arguments.
 */
package com.calmedor.live.modules.main.ui.fragment

class LayoutResLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, index: Int): Int = layout
}
