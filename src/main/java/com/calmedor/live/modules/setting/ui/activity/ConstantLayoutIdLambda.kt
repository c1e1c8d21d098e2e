package com.calmedor.live.modules.setting.ui.activity

// Returns the same layout for every item
class ConstantLayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Position and item never affect the result; the layout is fixed.
     */
    override fun invoke(item: Any, position: Int) = layout
}
