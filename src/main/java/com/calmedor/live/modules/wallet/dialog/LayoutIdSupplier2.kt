package com.calmedor.live.modules.wallet.dialog

/**
 * Returns the layout resource ID it was created with.
 */
class LayoutIdSupplier2(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored; every call returns the same layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
