/*
 * Returns the same layout id for every receiver and position.
 */
package com.calmedor.live.modules.room.dialog

internal class LayoutIdProvider4(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = layout
}
