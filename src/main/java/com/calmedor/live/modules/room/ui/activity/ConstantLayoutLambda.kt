package com.calmedor.live.modules.room.ui.activity

/**
 * Item type lookup that returns the same [layout] for every model.
 */
class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored, so every item uses one view type.
     */
    override fun invoke(model: Any, position: Int): Int = layout
}
