/*
 * Maps any item and position to the single layout id given at construction.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutSupplier(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
