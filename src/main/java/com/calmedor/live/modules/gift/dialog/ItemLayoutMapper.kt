/*
 * Gives every item and position the same layout set at construction.
 */
package com.calmedor.live.modules.gift.dialog

class ItemLayoutMapper(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout;
    }
}
