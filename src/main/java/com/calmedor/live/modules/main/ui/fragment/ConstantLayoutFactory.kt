/*
 * Returns its constructor's layout id for every call, ignoring both arguments.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutFactory(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
