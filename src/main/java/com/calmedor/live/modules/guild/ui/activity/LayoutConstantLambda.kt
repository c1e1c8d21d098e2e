/*
 * Layout picker that returns one fixed layout for every item and position.
 */
package com.calmedor.live.modules.guild.ui.activity

class LayoutConstantLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
