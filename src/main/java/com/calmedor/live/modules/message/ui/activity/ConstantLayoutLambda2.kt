package com.calmedor.live.modules.message.ui.activity

/** Resolves every item to the same layout. */
class ConstantLayoutLambda2(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored, so every row shares one layout.
     */
    override fun invoke(receiver: Any, position: Int): Int = layout
}
