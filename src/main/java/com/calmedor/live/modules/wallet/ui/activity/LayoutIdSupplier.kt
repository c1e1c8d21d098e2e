/*
 * Maps any item and position to the one layout id passed in.
 */
package com.calmedor.live.modules.wallet.ui.activity

class LayoutIdSupplier(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(d: Any, num: Int): Int {
        return (layout)
    }
}
