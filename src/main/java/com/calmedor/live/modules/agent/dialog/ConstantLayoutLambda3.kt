package com.calmedor.live.modules.agent.dialog

/** Item type lookup that always yields the same [layout]. */
public class ConstantLayoutLambda3(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * Receiver and position are ignored, so every item gets the same layout.
     */
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
