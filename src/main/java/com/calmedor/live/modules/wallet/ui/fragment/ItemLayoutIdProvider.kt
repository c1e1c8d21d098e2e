/*
 * Returns one fixed item layout id, whatever the data or position.
 */
package com.calmedor.live.modules.wallet.ui.fragment

class ItemLayoutIdProvider(private val layout: Int) : ((Any, Int) -> Int) {
    override fun invoke(data: Any, index: Int): Int {
        return layout
    }

}
