/*
 * A function that ignores both arguments and always returns the stored layout id.
 */
package com.calmedor.live.modules.gift.dialog

class LayoutIdFunction(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layoutId
}
