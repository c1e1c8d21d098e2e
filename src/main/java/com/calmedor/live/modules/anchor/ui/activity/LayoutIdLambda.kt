/*
 * Function object that ignores both arguments and always returns the layout given at construction.
 */
package com.calmedor.live.modules.anchor.ui.activity

class LayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
