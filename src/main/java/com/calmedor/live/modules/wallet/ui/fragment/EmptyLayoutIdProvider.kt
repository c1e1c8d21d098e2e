/*
 * Returns the same layout id for every item, ignoring data and index.
 */
package com.calmedor.live.modules.wallet.ui.fragment

class EmptyLayoutIdProvider(private val layout: Int) : ((Any, Int) -> Int) {
    override fun invoke(data: Any, index: Int): Int {
        return layout
    }
}
