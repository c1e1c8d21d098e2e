/*
 * Yields the fixed layout value for any item and position.
 */
package com.calmedor.live.modules.guild.ui.fragment

class ConstantLayoutValueLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
