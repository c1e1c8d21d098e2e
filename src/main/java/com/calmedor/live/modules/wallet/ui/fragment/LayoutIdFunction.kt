/*
 * Returns the stored layout id and ignores both arguments on every call.
 */
package com.calmedor.live.modules.wallet.ui.fragment

internal class LayoutIdFunction(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
