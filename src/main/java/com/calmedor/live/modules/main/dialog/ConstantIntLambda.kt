package com.calmedor.live.modules.main.dialog

// Always yields the captured layout id, whatever the arguments.
class ConstantIntLambda(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are ignored, e.g. ConstantIntLambda(5)(x, 3) returns 5.
     */
    override fun invoke(p1: Any, p2: Int): Int = layout
}
