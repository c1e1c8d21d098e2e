/*
 * Returns the same layout id for every item and position given.
 */
package com.calmedor.live.modules.guild.ui.fragment

class ConstantLayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
