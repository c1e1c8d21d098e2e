package com.calmedor.live.modules.room.widget

/**
 * Item layout resolver that yields the same [layout] for every item and position.
 */
class ConstantLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Receiver and position are ignored, so every item gets one layout.
     */
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
