/*
 * Layout selector that returns the same layout id for every item.
 */
package com.calmedor.live.modules.guild.ui.fragment

class ConstantLayoutFactory(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
