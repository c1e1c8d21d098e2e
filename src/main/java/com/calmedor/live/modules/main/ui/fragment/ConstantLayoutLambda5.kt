/*
 * Returns the stored layout id, ignoring both the model and the position.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutLambda5 (
        private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
