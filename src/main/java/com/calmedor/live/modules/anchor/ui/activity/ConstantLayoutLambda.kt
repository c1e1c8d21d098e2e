package com.calmedor.live.modules.anchor.ui.activity

/** Resolves every model to the same item layout. */
class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored, so every item gets one layout.
     */
    override fun invoke(model: Any, position: Int): Int = layout
}
