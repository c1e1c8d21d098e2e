/*
 * Layout selector that returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

class ConstantLayoutFactory(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(p1: Any, p2: Int): Int{
        return layout
    }
}
