package com.calmedor.live.modules.setting.ui.activity

// Returns the same layout for every item
class ConstantLayoutValueLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Ignores both arguments and always returns the same layout value.
     */
    override fun invoke(item: Any, position: Int) = layout
}
