/*
 * Always yields its stored layout, ignoring the item and position arguments.
 */
package com.calmedor.live.modules.agent.ui.activity

class LayoutIdLambdaTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
