package com.calmedor.live.modules.agent.dialog

// Returns the same item layout for every model and position
class LayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {

    /**
     * The model and position are ignored, so every item uses one view type.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
