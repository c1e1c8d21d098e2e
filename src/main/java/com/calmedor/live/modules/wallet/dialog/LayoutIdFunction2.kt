/*
 * Returns the constructor's layout value for any receiver and index.
 */
package com.calmedor.live.modules.wallet.dialog

class LayoutIdFunction2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
