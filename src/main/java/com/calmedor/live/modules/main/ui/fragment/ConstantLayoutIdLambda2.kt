/*
 * Item-layout function that returns the same layout for every model and position.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutIdLambda2 (
        private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
