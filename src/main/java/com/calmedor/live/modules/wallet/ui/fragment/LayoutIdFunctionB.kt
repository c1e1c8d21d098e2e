/*
 * Always yields the constructor's layout id, whatever arguments are passed.
 */
package com.calmedor.live.modules.wallet.ui.fragment

internal class LayoutIdFunctionB(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
