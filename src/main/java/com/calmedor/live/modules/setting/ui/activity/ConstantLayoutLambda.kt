package com.calmedor.live.modules.setting.ui.activity

// Returns the same layout for every item
class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored; every call returns the constructor value.
     */
    override fun invoke(item: Any, position: Int) = layout
}
