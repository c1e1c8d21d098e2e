/*
 * Returns the layout id it was constructed with, ignoring both arguments.
 */
package com.calmedor.live.modules.wallet.ui.fragment

internal class ConstantLayoutIdLambda(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
