/*
 * Layout selector that returns the same layout id for every model and position.
 */
package com.calmedor.live.modules.gift.dialog

internal class LayoutIdLambda3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
