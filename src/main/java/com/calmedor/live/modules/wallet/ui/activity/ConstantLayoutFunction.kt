package com.calmedor.live.modules.wallet.ui.activity

// Item type mapping that always yields the same layout.
class ConstantLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Data and position are ignored; every item gets the same layout.
     */
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
