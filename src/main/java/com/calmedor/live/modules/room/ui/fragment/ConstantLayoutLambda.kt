/*
 * Returns the same layout id for every model and position.
 */
package com.calmedor.live.modules.room.ui.fragment

internal class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
