/*
 * Returns the layout fixed at construction, ignoring both item and position.
 */
package com.calmedor.live.modules.gift.dialog

class ItemLayoutChooser(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout;
    }
}
