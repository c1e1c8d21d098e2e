/*
 * Returns the single layout it was built with, whatever arguments it gets.
 */
package com.calmedor.live.modules.agent.ui.activity

internal class LayoutConstantLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
