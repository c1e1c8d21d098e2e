/*
 * Gives back the constructor's layout whatever item or position arrives.
 */
package com.calmedor.live.modules.guild.ui.fragment

class ConstantLayoutResLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
