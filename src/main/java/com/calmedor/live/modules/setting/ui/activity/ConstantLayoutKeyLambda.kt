package com.calmedor.live.modules.setting.ui.activity

// Returns the same layout for every item
class ConstantLayoutKeyLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Every item at every position maps to this one layout.
     */
    override fun invoke(item: Any, position: Int) = layout
}
