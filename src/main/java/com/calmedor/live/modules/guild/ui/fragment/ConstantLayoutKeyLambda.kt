/*
 * Maps every item and position to the one layout given.
 */
package com.calmedor.live.modules.guild.ui.fragment

class ConstantLayoutKeyLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
