package com.calmedor.live.common.dialog

/** Returns the same layout for every item. */
class LayoutIdProvider(private val layout: Int) : Function2<Any, Int, Int> {

    /**
     * Every receiver and every index, even a negative one, get layout unchanged.
     */
    override fun invoke(receiver: Any, index: Int): Int = layout
}
