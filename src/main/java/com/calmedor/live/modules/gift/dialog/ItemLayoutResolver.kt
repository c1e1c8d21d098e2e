/*
 * Resolves any item at any position to the stored layout.
 */
package com.calmedor.live.modules.gift.dialog

class ItemLayoutResolver(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout;
    }
}
