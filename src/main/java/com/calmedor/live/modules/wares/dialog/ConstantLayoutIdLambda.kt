package com.calmedor.live.modules.wares.dialog

/** Gives the same layout id for every position. */
private class ConstantLayoutIdLambda(private val layout: Int) :
    Function2<Any, Int, Int> {
    /**
     * Receiver and position are ignored, so every item uses one layout.
     */
    override fun invoke(receiver: Any, position: Int): Int {
        return this.layout
    }
}
