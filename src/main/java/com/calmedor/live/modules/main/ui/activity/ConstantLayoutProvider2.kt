package com.calmedor.live.modules.main.ui.activity

// Returns the same layout for every item
internal class ConstantLayoutProvider2(
    private val layout: Int,
) : (Any, Int) -> Int {
    /**
     * Model and position are ignored. With layout 7, every position yields 7.
     */
    override fun invoke(
        model: Any,
        position: Int,
    ) = layout
}
