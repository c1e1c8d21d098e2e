/*
 * Two-argument function yielding the constructor's layout id whatever it is passed.
 */
package com.calmedor.live.modules.wallet.ui.fragment

class LayoutIdLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
