package com.calmedor.live.modules.main.ui.fragment

/**
 * Returns a single layout id for every item.
 */
class ConstantLayoutProvider2(
    private val layout: Int
) : (Any, Int) -> Int {

    /**
     * Both arguments are ignored, so every item shares one layout.
     */
    override fun invoke(data: Any, position: Int): Int = layout
}
