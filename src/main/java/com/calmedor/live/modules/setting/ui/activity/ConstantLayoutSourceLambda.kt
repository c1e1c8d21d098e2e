package com.calmedor.live.modules.setting.ui.activity

// Returns the same layout for every item
class ConstantLayoutSourceLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Item and position are unused; the result is the constructor value.
     */
    override fun invoke(item: Any, position: Int) = layout
}
