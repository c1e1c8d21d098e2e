/*
 * Layout selector that always returns the fixed layout id and ignores both arguments.
 */
package com.calmedor.live.modules.collect.ui.fragment

class LayoutResLambda(private val layout: Int):(Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
