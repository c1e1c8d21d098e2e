package com.calmedor.live.modules.main.ui.fragment

/**
 * Returns a single layout resource, ignoring the item data.
 */
class ConstantLayoutFactory2(private val layout: Int) : (Any, Int) -> Int {

    /**
     * Data and index are unused; any item maps to this layout.
     */
    override fun invoke(itemData: Any, index: Int): Int = layout
}
