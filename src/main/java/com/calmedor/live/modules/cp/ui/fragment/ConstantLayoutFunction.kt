/*
 * Returns the same layout resource for any item and position.
 */
package com.calmedor.live.modules.cp.ui.fragment

class ConstantLayoutFunction(private val layoutRes: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layoutRes
}
