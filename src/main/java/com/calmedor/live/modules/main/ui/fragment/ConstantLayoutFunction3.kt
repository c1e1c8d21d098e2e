/*
 * Returns the fixed layout it was built with, whatever item and position it receives.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutFunction3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
