/*
 * Function object that returns its fixed layout and ignores both arguments.
 */
package com.calmedor.live.modules.user.ui.activity

class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
