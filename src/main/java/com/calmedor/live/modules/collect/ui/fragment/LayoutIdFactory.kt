/*
 * Returns one fixed layout id for any model and position.
 */
package com.calmedor.live.modules.collect.ui.fragment

class LayoutIdFactory(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
