package com.calmedor.live.modules.setting.ui.activity

// Returns the same layout for every item
class ConstantLayoutCodeLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Always returns the constructor layout, whatever item or position is passed.
     */
    override fun invoke(item: Any, position: Int) = layout
}
