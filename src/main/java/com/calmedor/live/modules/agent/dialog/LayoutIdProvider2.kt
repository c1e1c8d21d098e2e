package com.calmedor.live.modules.agent.dialog

/**
 * Returns the same layout id for every item.
 */
class LayoutIdProvider2(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored, so it suits single-layout lists only.
     */
    override fun invoke(unusedModel: Any, position: Int): Int = layout
}
