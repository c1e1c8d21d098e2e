package com.calmedor.live.modules.guild.ui.activity

/**
 * Returns the same [layout] id for every item.
 */
class ActivityIntLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Receiver and index are ignored, so every item gets the same layout.
     */
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
