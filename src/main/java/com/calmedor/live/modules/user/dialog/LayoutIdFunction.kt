package com.calmedor.live.modules.user.dialog

// Returns the same layout id for every item.
class LayoutIdFunction(private val layout: Int) : (Any, Int) -> Int {

    /**
     * Model and position are ignored, so every item shares one layout id.
     */
    override fun invoke(model: Any, position: Int): Int = layout
}
