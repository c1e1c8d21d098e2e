/*
 * Ignores both arguments on every call and returns the layout value given at construction.
 */
package com.calmedor.live.modules.agent.ui.activity

class LayoutIdSupplier2(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
