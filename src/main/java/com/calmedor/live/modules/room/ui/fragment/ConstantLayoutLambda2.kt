/*
 * Returns its one stored layout id, whatever model or position is given.
 */
package com.calmedor.live.modules.room.ui.fragment

internal class ConstantLayoutLambda2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
