/*
 * Resolves every item and position to the single layout id it holds.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutResolver(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
