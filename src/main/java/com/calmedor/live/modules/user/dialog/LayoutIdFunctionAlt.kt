package com.calmedor.live.modules.user.dialog

// Returns the same layout id for every item.
class LayoutIdFunctionAlt(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int = layout
}
