/*
 * Ignores both arguments and returns the layout id given at construction.
 */
package com.calmedor.live.modules.wallet.dialog

class LayoutIdLambda(private val layout: Int) : (
    Any,Int
) -> Int {

    override fun invoke(p1: Any,p2: Int): Int {
        return layout
    }
}
