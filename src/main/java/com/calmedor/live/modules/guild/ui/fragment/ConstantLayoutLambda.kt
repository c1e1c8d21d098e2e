/*
 * Layout selector that ignores receiver and index, always returning layout.
 */
package com.calmedor.live.modules.guild.ui.fragment

class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
