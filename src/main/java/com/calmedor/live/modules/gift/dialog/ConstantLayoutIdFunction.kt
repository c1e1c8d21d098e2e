/*
 * Returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.gift.dialog

class ConstantLayoutIdFunction(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
