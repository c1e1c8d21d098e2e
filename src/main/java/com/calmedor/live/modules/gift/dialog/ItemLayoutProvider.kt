/*
 * Returns one constant layout, whatever item or position is passed.
 */
package com.calmedor.live.modules.gift.dialog

class ItemLayoutProvider(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
