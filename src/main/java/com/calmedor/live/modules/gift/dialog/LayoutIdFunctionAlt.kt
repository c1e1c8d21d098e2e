/*
 * Returns the layout id it was built with, whatever arguments it receives.
 */
package com.calmedor.live.modules.gift.dialog

class LayoutIdFunctionAlt(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layoutId
}
