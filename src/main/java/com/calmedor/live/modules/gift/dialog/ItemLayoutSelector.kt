/*
 * Chooses the constructor's layout each time, ignoring both of its arguments.
 */
package com.calmedor.live.modules.gift.dialog

class ItemLayoutSelector(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout;
    }
}
