/*
 * A function that ignores its two arguments and always returns the same stored layout int.
 */
package com.calmedor.live.modules.rank.ui.activity

class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(joystick: Any, position: Int): Int? = layout
}
