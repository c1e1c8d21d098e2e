/*
 * Returns the same fixed layout id for every item and position.
 */
package com.calmedor.live.modules.main.ui.fragment

class LayoutIdSupplier2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
