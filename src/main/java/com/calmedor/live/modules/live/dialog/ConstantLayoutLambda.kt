package com.calmedor.live.modules.live.dialog

/**
 * Both arguments are ignored, so every call gets the same layout.
 */
internal class ConstantLayoutLambda(
    private val layout: Int
) : Function2<Any, Int, Int> {
    // Implement the invoke method to return the constant layout value
    override fun invoke(p1: Any, p2: Int): Int = layout
}
