/*
 * Returns the stored layout for any item and position; both arguments are ignored.
 */
package com.calmedor.live.modules.gift.dialog

class ConstantLayoutProvider2(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
