/*
 * A two-argument function that ignores both arguments and always returns the stored int.
 */
package com.calmedor.live.modules.rank.ui.activity

class ConstantIntLambda(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(p1: Any, p2: Int): Int? = layout
}
