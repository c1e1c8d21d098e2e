/*
 * Returns the one stored layout for any item and position.
 */
package com.calmedor.live.modules.gift.dialog

class ConstantLayoutFunction(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int = layout
}
