/*
 * Returns the int given at construction, whatever arguments are passed.
 */
package com.calmedor.live.modules.anchor.ui.activity

class ConstantLayoutLambda3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
