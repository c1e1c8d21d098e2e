package com.calmedor.live.modules.setting.ui.activity

// Returns the same layout for every item
class ConstantLayoutResLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are unused; the same layout comes back every time.
     */
    override fun invoke(item: Any, position: Int) = layout
}
