package com.calmedor.live.modules.live.dialog

/** Returns the same item layout whatever the model and position. */
internal class ConstantLayoutFunction2(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored; the layout is fixed at construction.
     */
    override fun invoke(p1: Any, p2: Int): Int = layout
}
