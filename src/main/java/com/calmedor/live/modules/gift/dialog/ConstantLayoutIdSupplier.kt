/*
 * Yields one fixed layout id whatever item or position is passed.
 */
package com.calmedor.live.modules.gift.dialog

class ConstantLayoutIdSupplier(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
